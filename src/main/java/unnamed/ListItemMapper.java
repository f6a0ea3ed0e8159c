package unnamed;

import java.util.List;

/** Maps the subjects to the rows of their list (TimetableListItemMapper). */
public interface ListItemMapper extends ListMapper<List<LessonListItem>, List<ListItem>> {
}
