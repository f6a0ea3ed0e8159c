package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity;

/** Injects the members of TeacherEditActivity. */
public interface TeacherEditActivityInjector {
    void injectTeacherEditActivity(TeacherEditActivity activity);
}
