/*
 * Declares one call that injects a WeekendEditActivity's dependencies.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivity;

public interface WeekendEditInjector {
    void injectActivity(WeekendEditActivity activity);
}
