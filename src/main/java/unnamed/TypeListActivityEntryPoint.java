package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity;

/** Injects the members of TypeListActivity. */
public interface TypeListActivityEntryPoint {
    void inject(TypeListActivity activity);
}
