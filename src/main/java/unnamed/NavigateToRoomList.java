package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM;

/**
 * Opens the rooms' list (from the Lists tab). The state goes under the key "RoomListActivityVM", which the screen's view model reads.
 */
public final class NavigateToRoomList extends Action {

    public final RoomListActivityVM.SavedState state;

    public NavigateToRoomList(RoomListActivityVM.SavedState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.putExtra("RoomListActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
