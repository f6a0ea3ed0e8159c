package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity;

/** Injects the members of HomeworkEditActivity; the activity component implements it. */
public interface HomeworkEditActivityComponent {
    void injectHomeworkEditActivity(HomeworkEditActivity activity);
}
