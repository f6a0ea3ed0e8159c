package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;

/**
 * Injector of MainActivity, implemented by the activity component.
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity activity);
}
