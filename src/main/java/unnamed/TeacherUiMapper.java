package unnamed;

import java.util.List;

/** Maps the teachers to the rows of their list. */
public interface TeacherUiMapper extends ListMapper<List<TeacherItem>, List<ListItem>> {
}
