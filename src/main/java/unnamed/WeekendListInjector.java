/*
 * Declares one call that injects a WeekendListActivity's dependencies.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity;

public interface WeekendListInjector {
    void injectActivity(WeekendListActivity activity);
}
