/*
 * Declares injection into a TimeListActivity through one inject method.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity;

public interface TimeListInjector {
    void inject(TimeListActivity activity);
}
