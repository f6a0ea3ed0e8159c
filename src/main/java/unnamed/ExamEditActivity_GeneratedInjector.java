/*
 * Declares member injection for ExamEditActivity.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity;

public interface ExamEditActivity_GeneratedInjector {
    void inject(ExamEditActivity activity);
}
