package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;

/** Injects the colour variant's detail screen. */
public interface ThemeDetailInjector {
    void injectThemeDetailActivity(ThemeDetailActivity activity);
}
