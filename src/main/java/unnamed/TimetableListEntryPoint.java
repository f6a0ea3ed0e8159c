package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;

/** The injector of the list of a date's classes. */
public interface TimetableListEntryPoint {
    void inject(TimetableListActivity activity);
}
