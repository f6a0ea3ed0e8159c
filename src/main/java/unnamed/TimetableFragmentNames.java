/*
 * Returns the fully qualified class name of the timetable fragment's view model as a fixed string.
 */
package unnamed;

public final class TimetableFragmentNames {
    public static String getViewModelClassName() {
        return "com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM";
    }
}
