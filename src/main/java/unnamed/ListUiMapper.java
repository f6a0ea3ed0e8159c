package unnamed;

import java.util.List;

/** Maps the types of class to the rows of their list (ItemListBuilder). */
public interface ListUiMapper extends ListMapper<List<TimetableModel>, List<ListItem>> {
}
