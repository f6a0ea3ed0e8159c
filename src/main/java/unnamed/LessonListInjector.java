package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;

/**
 * Injects dependencies into {@link LessonListActivity}.
 */
public interface LessonListInjector {
    /**
     * Called with the activity whose dependencies are to be filled in.
     */
    void attachToLessonList(LessonListActivity activity);
}
