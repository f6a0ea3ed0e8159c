/*
 * Declares how the attendance edit screen receives its injected dependencies.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity;

public interface AttendEditActivity_GeneratedInjector {
    void injectAttendEditActivity(AttendEditActivity activity);
}
