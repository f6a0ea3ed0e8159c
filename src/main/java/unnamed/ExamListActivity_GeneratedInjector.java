/*
 * Declares member injection for ExamListActivity through injectActivity.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity;

public interface ExamListActivity_GeneratedInjector {
    void injectActivity(ExamListActivity activity);
}
