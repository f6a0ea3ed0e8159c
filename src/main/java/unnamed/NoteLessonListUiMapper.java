package unnamed;

import java.util.List;

/** Maps the subjects that have notes, with their counts, to the rows of their list. */
public interface NoteLessonListUiMapper extends ListMapper<List<LessonNoteCount>, List<ListItem>> {
}
