/*
 * Opens HomeworkDetailActivity: launch builds an explicit intent, adds the state under the key
 * "HomeworkDetailActivityVM" when there is one, lets the launcher from createLauncher prepare the
 * intent, and then starts the activity from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM;

import org.jetbrains.annotations.NotNull;

public final class HomeworkDetailRoute extends Action {
    public final HomeworkDetailActivityVM.State state;

    public HomeworkDetailRoute(final HomeworkDetailActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(@NotNull final Context context) {
        ActivityLauncher launcher = this.createLauncher(context);
        final HomeworkDetailActivityVM.State state = this.state;
        final Intent intent = new Intent(context, HomeworkDetailActivity.class);
        // With a null state the intent carries no extra under this key.
        if (state != null) {
            intent.putExtra("HomeworkDetailActivityVM", state);
        }
        // Prepared before startActivity, so anything the launcher adds to the intent is sent with
        // it.
        launcher.prepare(intent);
        context.startActivity(intent);
    }
}
