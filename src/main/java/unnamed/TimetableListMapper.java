package unnamed;

import java.util.List;

/**
 * Maps timetable data, paired with a resource response, to list items.
 */
public interface TimetableListMapper
        extends ListMapper<Pair<? extends List<? extends TimetableFullData>, ? extends TimetableHelper.ResourceResponse>, List<? extends ListItem>> {

}
