package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;

/** Injects the members of RoomListActivity. */
public interface RoomListActivityInjector {
    void inject(RoomListActivity activity);
}
