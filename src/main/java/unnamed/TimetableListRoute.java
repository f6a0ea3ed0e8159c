package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;

/**
 * Opens the timetable list screen, passing the given state as an intent extra.
 */
public final class TimetableListRoute extends Action {
    public final TimetableListActivityVM.TimetableListState state;

    public TimetableListRoute(TimetableListActivityVM.TimetableListState state) {
        super(null);
        Intrinsics.e(state, "state");
        this.state = state;
    }

    @Override
    public void execute(Context context) {
        Intrinsics.e(context, "context");
        ActivityLauncher launcher = getLauncher(context);
        TimetableListActivityVM.TimetableListState currentState = this.state;
        Intent intent = new Intent(context, TimetableListActivity.class);
        if (currentState != null) {
            // The launched activity has to read this same key to get the state back.
            intent.putExtra("TimetableListActivityVM", currentState);
        }
        launcher.launch(intent);
        // Started without a request code, so no result comes back to this route.
        context.startActivity(intent);
    }
}
