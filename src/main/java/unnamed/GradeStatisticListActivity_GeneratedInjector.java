/*
 * Declares the injection of dependencies into the passed GradeStatisticListActivity.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity;

public interface GradeStatisticListActivity_GeneratedInjector {
    void injectGradeStatisticListActivity(GradeStatisticListActivity activity);
}
