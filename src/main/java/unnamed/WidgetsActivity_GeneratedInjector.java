package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;

/** Injects the widgets settings screen. */
public interface WidgetsActivity_GeneratedInjector {
    void inject(WidgetsActivity activity);
}
