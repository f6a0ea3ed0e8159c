/*
 * Static setters that each write one dependency straight into the matching field of a
 * DayTimetableProvider. They check nothing and need no order: each call overwrites only its own
 * field, and a null provider makes the write throw NullPointerException. All seven fields are
 * filled only after every method has run on the same provider.
 */
package unnamed;

import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider;

public final class DayTimetableProviderInjector {

    public static void injectDayIndexWidgetHelper(DayTimetableProvider kodeinProvider, DayIndexHelper dayIndexWidgetHelper) {
        kodeinProvider.dayIndexWidgetHelper = dayIndexWidgetHelper;
    }

    public static void injectTimetableHelper(DayTimetableProvider kodeinProvider, TimetableHelper timetableHelper) {
        kodeinProvider.timetableHelper = timetableHelper;
    }

    public static void injectTimeFormatterHelper(DayTimetableProvider kodeinProvider, TimeFormatter timeFormatterHelper) {
        kodeinProvider.timeFormatterHelper = timeFormatterHelper;
    }

    public static void injectThemePrefInteractor(DayTimetableProvider kodeinProvider, ThemePrefInteractor themePrefInteractor) {
        kodeinProvider.themePrefInteractor = themePrefInteractor;
    }

    public static void injectThemeHelper(DayTimetableProvider kodeinProvider, ThemeHelper themeHelper) {
        kodeinProvider.themeHelper = themeHelper;
    }

    public static void injectWeekHelper(DayTimetableProvider kodeinProvider, WeekHelper weekHelper) {
        kodeinProvider.weekHelper = weekHelper;
    }

    /**
     * The ResultListener passed here lands in the backgroundAppNavigator field.
     */
    public static void injectBackgroundAppNavigator(DayTimetableProvider kodeinProvider, ResultListener backgroundAppNavigator) {
        kodeinProvider.backgroundAppNavigator = backgroundAppNavigator;
    }

}
