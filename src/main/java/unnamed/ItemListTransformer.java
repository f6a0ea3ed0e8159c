/*
 * Maps an exam data list to list items, with no added members.
 */
package unnamed;

import java.util.List;

public interface ItemListTransformer extends Mapper<List<? extends ExamFullData>, List<? extends ListItem>> {
}
