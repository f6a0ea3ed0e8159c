/*
 * Declares member injection for ExamGroupEditActivity through injectActivity.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivity;

public interface ExamGroupEditActivity_GeneratedInjector {
    void injectActivity(ExamGroupEditActivity activity);
}
