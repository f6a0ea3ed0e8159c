/*
 * Maps a note data list to list items, with a settable filter query.
 */
package unnamed;

import java.util.List;

public interface ItemListLoader extends Mapper<List<? extends NoteFullData>, List<? extends ListItem>> {
  void setFilterQuery(String query);
}
