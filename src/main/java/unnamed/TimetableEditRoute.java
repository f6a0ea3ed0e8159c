/*
 * Opens TimetableEditActivity: launch builds an explicit intent, adds the state under the key
 * "TimetableEditActivityVM" when there is one, lets the launcher from createLauncher prepare the
 * intent, and then starts the activity from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM;

import org.jetbrains.annotations.NotNull;

public final class TimetableEditRoute extends Action {
    public final TimetableEditActivityVM.State state;

    public TimetableEditRoute(final TimetableEditActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(@NotNull final Context context) {
        ActivityLauncher launcher = this.createLauncher(context);
        final TimetableEditActivityVM.State state = this.state;
        final Intent intent = new Intent(context, TimetableEditActivity.class);
        // With a null state the intent carries no extra under this key.
        if (state != null) {
            intent.putExtra("TimetableEditActivityVM", state);
        }
        // Prepared before startActivity, so anything the launcher adds to the intent is sent with
        // it.
        launcher.prepare(intent);
        context.startActivity(intent);
    }
}
