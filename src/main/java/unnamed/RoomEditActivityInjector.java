package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity;

/** Injects the members of RoomEditActivity. */
public interface RoomEditActivityInjector {
    void inject(RoomEditActivity activity);
}
