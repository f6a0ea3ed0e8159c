/*
 * Injects the dependencies of the GradeEditActivity passed in.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity;

public interface GradeEditNavigator {
    void inject(GradeEditActivity activity);
}
