/*
 * Opens WeekendListActivity, putting the empty state in the intent extra "WeekendListActivityVM".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM;

public final class OpenWeekendListAction extends Action {

    public final WeekendListActivityVM.EmptyState state;

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, WeekendListActivity.class);
        WeekendListActivityVM.EmptyState currentState = this.state;
        if (currentState != null) {
            intent.putExtra("WeekendListActivityVM", currentState);
        }

        // Unlike the main-activity action, there is no configure step here, and only the
        // launcher's flags are applied before starting.
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }

    public OpenWeekendListAction(WeekendListActivityVM.EmptyState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
