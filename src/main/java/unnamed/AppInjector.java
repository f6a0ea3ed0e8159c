package unnamed;

import com.renmelor.timetableforstudents.App;

/** Injects the application's members. */
public interface AppInjector {
    void inject(App app);
}
