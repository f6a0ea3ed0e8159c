/*
 * Declares the one hook a dependency-injection component implements to supply the timetable
 * settings screen.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;

/** Injects the timetable settings screen. */
public interface TimetableSettingsInjector {
    void injectTimetableSettingsActivity(TimetableSettingsActivity activity);
}
