/*
 * Opens MainActivity, putting the view-model state in the intent extra "MainActivityVM". The
 * launcher built by the base class first configures the intent and then applies its flags before
 * the activity starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;

public final class OpenMainActivityAction extends Action {

    public final MainActivityVM.State state;

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, MainActivity.class);
        MainActivityVM.State currentState = this.state;
        // The constructor rejects a null state, so the extra is always added.
        if (currentState != null) {
            intent.putExtra("MainActivityVM", currentState);
        }

        // Configuration runs before flags, and both are applied before startActivity so they take
        // effect on this launch.
        launcher.configure(intent);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }

    public OpenMainActivityAction(MainActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
