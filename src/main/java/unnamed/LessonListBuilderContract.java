package unnamed;

import java.util.List;

import kotlin.Pair;

/** The rows of one day of the day view (LessonListBuilder), picked from the shown week's days. */
public interface LessonListBuilderContract extends Mapper<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>, List<ListItem>> {
    List<ListItem> buildLessons(List<? extends Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition>> from);

    /** The day shown: a Calendar day constant. */
    void setCurrentDay(int currentDay);

    /** The week of the cycle shown. */
    void setCurrentWeek(int currentWeek);

    @Override
    default List<ListItem> map(List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> from) {
        return buildLessons(from);
    }
}
