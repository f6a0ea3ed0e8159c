/*
 * Returns the fully qualified name of the attendance edit view model class as a fixed string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AttendEditVmNames {
    @NotNull
    public static String getVmClassName() {
        return "com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM";
    }
}
