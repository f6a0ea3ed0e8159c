/*
 * Route that starts TimetableListActivity from a context. It carries its state as an extra under
 * the key "TimetableListActivityVM", and the constructor refuses a null state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableListRoute extends Action {
    public final TimetableListActivityVM.State state;

    public TimetableListRoute(TimetableListActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void execute(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The launcher comes from the inherited getLauncher. It is given the same intent that is
        // then passed to startActivity.
        ActivityLauncher launcher = getLauncher(context);
        TimetableListActivityVM.State currentState = this.state;
        Intent intent = new Intent(context, TimetableListActivity.class);
        if (currentState != null) {
            intent.putExtra("TimetableListActivityVM", currentState);
        }
        launcher.launch(intent);
        context.startActivity(intent);
    }
}
