package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Turns a day's timetable data and its DayPosition into ScheduleItems.
 */
public interface LoadResultMapper extends
    Mapper<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>, List<ScheduleItem>> {
}
