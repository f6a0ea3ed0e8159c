package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivity;

/** Injects the members of HomeworkDetailActivity; the activity component implements it. */
public interface HomeworkDetailActivity_GeneratedInjector {
    void injectHomeworkDetailActivity(HomeworkDetailActivity activity);
}
