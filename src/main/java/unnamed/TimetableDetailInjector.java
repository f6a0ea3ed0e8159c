package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;

/** Injects a class's detail screen. */
public interface TimetableDetailInjector {
    void injectActivity(TimetableDetailActivity activity);
}
