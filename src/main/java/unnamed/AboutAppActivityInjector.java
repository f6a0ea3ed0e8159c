/*
 * Declares one method that hands an AboutAppActivity over for injection.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;

/** Injects the about screen. */
public interface AboutAppActivityInjector {
    void injectAboutAppActivity(AboutAppActivity activity);
}
