/*
 * Mapper from day pages, each a timetable list paired with its day position, to schedule rows; it
 * also takes a week index.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public interface WidgetWeekUiModelMapper extends ListMapper<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>, List<ScheduleItem>> {
    void setWeekIndex(int position /* index of week*/);
}
