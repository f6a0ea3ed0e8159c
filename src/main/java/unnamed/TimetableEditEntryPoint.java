/*
 * Declares one inject method that takes a TimeEditActivity-style TimetableEditActivity instance to
 * inject.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity;

/** Injects the class editor. */
public interface TimetableEditEntryPoint {
    void inject(TimetableEditActivity activity);
}
