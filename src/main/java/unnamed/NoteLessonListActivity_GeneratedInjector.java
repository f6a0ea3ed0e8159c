/*
 * Declares a single method that takes the NoteLessonListActivity instance to act on.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;

public interface NoteLessonListActivity_GeneratedInjector {
    void injectNoteLessonListActivity(NoteLessonListActivity activity);
}
