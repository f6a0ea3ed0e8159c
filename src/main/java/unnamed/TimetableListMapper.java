/*
 * Binds ListMapper to a pair of a TimetableFullData list and a day position, mapped to a list of
 * items.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public interface TimetableListMapper
        extends ListMapper<Pair<? extends List<? extends TimetableFullData>, ? extends TimetableHelper.DayPosition>, List<? extends ListItem>> {

}
