/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package unnamed;

public final class WeekendListViewModelName {
    public static String get() {
        return "com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM";
    }
}
