package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivity;

/** Injects the members of HomeworkListActivity; the activity component implements it. */
public interface ListComponent {
    void inject(HomeworkListActivity activity);
}
