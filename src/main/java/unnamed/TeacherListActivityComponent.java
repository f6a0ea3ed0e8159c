package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;

/** Injects the members of TeacherListActivity. */
public interface TeacherListActivityComponent {
    void inject(TeacherListActivity activity);
}
