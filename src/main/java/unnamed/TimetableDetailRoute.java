package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

/**
 * Opens a class's detail on a date. The state goes under the key "TimetableDetailActivityVM",
 * which TimetableDetailActivity's view model reads.
 */
public final class TimetableDetailRoute extends Action {
    public final TimetableDetailActivityVM.State state;

    public TimetableDetailRoute(final TimetableDetailActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(final Context context) {
        ActivityLauncher launcher = this.createLauncher(context);
        final Intent intent = new Intent(context, TimetableDetailActivity.class);
        intent.putExtra("TimetableDetailActivityVM", state);
        launcher.prepare(intent);
        context.startActivity(intent);
    }
}
