package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM;

/**
 * Opens the room editor: a new room for id 0, else the room given. The state goes under the key "RoomEditActivityVM", which the screen's view model reads.
 */
public final class RoomEditAction extends Action {

    public final RoomEditActivityVM.State state;

    public RoomEditAction(RoomEditActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, RoomEditActivity.class);
        intent.putExtra("RoomEditActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
