/*
 * Declares a single inject method that takes a non-null grade statistic edit activity.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity;

import org.jetbrains.annotations.NotNull;

public interface GradeStatisticEditInjector {
    void inject(@NotNull GradeStatisticEditActivity source);
}
