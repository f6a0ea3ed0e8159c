/*
 * Names the Mapper that turns lists of TimetableItemType into lists of ListItem.
 */
package unnamed;

import java.util.List;

public interface TimetableItemMapper2 extends Mapper<List<? extends TimetableItemType>, List<? extends ListItem>> {
}
