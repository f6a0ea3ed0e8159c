package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Readies a navigation intent for the context that starts it: a context that is not an activity
 * (a widget, a notification) needs a new task. The actions call it under the names apply, launch,
 * prepare, configure and applyFlags.
 */
public final class ActivityLauncher implements IntentModifier {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    public final void applyFlags(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Override
    public final void apply(Intent intent) {
        applyFlags(intent);
    }

    public final void launch(Intent intent) {
        applyFlags(intent);
    }

    public final void prepare(Intent intent) {
        applyFlags(intent);
    }

    public final void configure(Intent intent) {
        applyFlags(intent);
    }
}
