/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package unnamed;

public final class ColorDisplayPriorityNames {
    public static String getClassName() {
        return "com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM";
    }
}
