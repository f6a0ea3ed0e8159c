/*
 * Navigation action that opens the homework editing activity, handing it the editing state.
 * navigate builds an explicit intent, stores the state under a fixed extra key, lets the launcher
 * prepare the intent, then starts the activity from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HomeworkEditRoute extends Action {
    @NotNull
    public final HomeworkEditActivityVM.State state;

    @Override
    public void navigate(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The launcher comes from the base action for this context and is used to prepare the
        // intent before it is started.
        ActivityLauncher launcher = this.getLauncher(context);
        HomeworkEditActivityVM.State state = this.state;
        Intent intent = new Intent(context, HomeworkEditActivity.class);
        if (state != null) {
            // The receiving activity must read the state with this same key,
            // "HomeworkEditActivityVM".
            intent.putExtra("HomeworkEditActivityVM", state);
        }

        // Preparation must happen before startActivity, since changes made afterwards would not
        // reach the launched intent.
        launcher.prepare(intent);
        context.startActivity(intent);
    }

    public HomeworkEditRoute(HomeworkEditActivityVM.State state) {
        // The parent action is built with null; the state is then checked for null before being
        // stored.
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
