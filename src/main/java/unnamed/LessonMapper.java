/*
 * Maps a date, its lessons and a list of dates into display items.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public interface LessonMapper {
    List<ListItem> mapLessons(Date date, List<LessonData2> lessons, List<? extends Date> dates);
}
