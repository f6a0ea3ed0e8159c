/*
 * Declares one callback that opens lesson editing for a LessonEditActivity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity;

public interface LessonEditNavigator {

    void openLessonEdit(@NonNull LessonEditActivity activity);
}
