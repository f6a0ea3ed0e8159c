/*
 * Declares one callback that opens the grade list for a GradeListActivity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;

public interface GradeListNavigator {

    void openGradeList(@NonNull GradeListActivity activity);
}
