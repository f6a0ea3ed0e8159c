/*
 * Creates an intent aimed at the help screen and adds the state as an extra. It passes the intent
 * through the context's launcher and then starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;

/** Opens the quick guide, its state under "HelpActivityVM". */
public final class NavigateToHelpScreen extends Action {
    public final HelpActivityVM.SavedState state;

    public NavigateToHelpScreen(HelpActivityVM.SavedState state) {
        super(null);
        // Kotlin's parameter check: a null state throws NullPointerException here, at
        // construction.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("HelpActivityVM", state);
        // Must run before startActivity; once the activity is started, later changes to the intent
        // are not seen.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
