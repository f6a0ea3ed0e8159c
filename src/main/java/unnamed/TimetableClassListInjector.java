package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity;

/** The injector of the list of classes of a subject, teacher, room, type or time. */
public interface TimetableClassListInjector {
    void inject(TimetableClassListActivity activity);
}
