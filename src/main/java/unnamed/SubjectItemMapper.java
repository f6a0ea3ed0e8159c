/*
 * Mapper contract that turns a LessonAttendInfo into a ListItem.
 */
package unnamed;

public interface SubjectItemMapper extends Mapper<LessonAttendInfo, ListItem> {
}
