/*
 * Declares one callback that opens the note lesson list for a NoteLessonListActivity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;

public interface NoteLessonListNavigator {

    void openNoteLessonList(@NonNull NoteLessonListActivity activity);
}
