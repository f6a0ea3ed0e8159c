package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;

/** Injects the week names screen. */
public interface WeeksNamesActivity_GeneratedInjector {
    void inject(WeeksNamesActivity activity);
}
