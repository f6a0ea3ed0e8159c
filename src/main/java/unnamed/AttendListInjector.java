/*
 * Declares how the attendance list screen receives its injected dependencies.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivity;

public interface AttendListInjector {
    void injectActivity(AttendListActivity activity);
}
