package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * The rows of the week view (TimetableListBuilder): each day of the shown week with classes, under
 * its sub-header.
 */
public interface TimetableItemsMapper extends Mapper<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>, List<ListItem>> {
    List<ListItem> buildItems(List<? extends Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition>> from);

    /** The week of the cycle shown. */
    void setWeek(int week);

    @Override
    default List<ListItem> map(List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> from) {
        return buildItems(from);
    }
}
