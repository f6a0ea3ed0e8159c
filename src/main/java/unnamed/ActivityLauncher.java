package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Readies a navigation intent for the context that starts it: a context that is not an activity
 * (a widget, a notification) needs a new task.
 */
public final class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    public final void applyFlags(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public final void prepare(Intent intent) {
        applyFlags(intent);
    }

    public final void configure(Intent intent) {
        applyFlags(intent);
    }
}
