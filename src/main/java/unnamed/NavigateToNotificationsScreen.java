/*
 * Opens the notification settings by building an intent for their activity and adding the state as
 * an extra. The launcher made from the given context applies its changes, and the activity is then
 * started from that same context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;

/** Opens the notification settings, its state under "NotificationsActivityVM". */
public final class NavigateToNotificationsScreen extends Action {
    public final NotificationsActivityVM.State state;

    public NavigateToNotificationsScreen(NotificationsActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        // A null context throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, NotificationsActivity.class);
        intent.putExtra("NotificationsActivityVM", state);
        // The launcher is created from the same context that later starts the activity, and it
        // edits the intent in place before the start.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
