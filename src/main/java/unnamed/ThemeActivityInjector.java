/*
 * Declares the single entry point that injects ThemeActivity's members.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;

/** Injects the theme screen. */
public interface ThemeActivityInjector {
    void injectThemeActivity(ThemeActivity activity);
}
