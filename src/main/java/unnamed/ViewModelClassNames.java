/*
 * Returns one fixed, fully qualified class name as a string constant.
 */
package unnamed;

public final class ViewModelClassNames {
  public static String viewModelClassName() {
    return "com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM";
  }
}
