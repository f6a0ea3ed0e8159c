/*
 * Supplies a fully qualified view model class name as a fixed string.
 */
package unnamed;

public final class GradeEditViewModelKeys {
    public static String viewModelClassName() {
        return "com.example.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM";
    }
}
