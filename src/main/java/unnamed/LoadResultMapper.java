package unnamed;

import java.util.List;

/**
 * Turns a u91 over timetable data and ResourceResponse into ScheduleItems.
 */
public interface LoadResultMapper extends
    Mapper<u91<? extends List<? extends TimetableFullData>, ? extends TimetableHelper.ResourceResponse>, List<? extends ScheduleItem>> {
}
