/*
 * Declares injection into a TimeEditActivity through one inject method.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivity;

public interface TimeEditActivityComponent {
    void inject(TimeEditActivity activity);
}
