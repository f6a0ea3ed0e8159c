package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivity;

/** Injects the members of TypeEditActivity. */
public interface TypeEditActivityEntryPoint {
    void inject(TypeEditActivity activity);
}
