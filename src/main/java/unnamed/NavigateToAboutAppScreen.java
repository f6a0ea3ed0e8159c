/*
 * Builds an explicit intent for the about screen and puts the given state into it as an extra. The
 * launcher from createLauncher then adjusts the intent, and the activity is started from the given
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;

/** Opens the about screen, its state under "AboutAppActivityVM". */
public final class NavigateToAboutAppScreen extends Action {
    public final AboutAppActivityVM.EmptyState state;

    public NavigateToAboutAppScreen(AboutAppActivityVM.EmptyState state) {
        super(null);
        // A null state throws right away, at construction, before any navigation.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AboutAppActivity.class);
        intent.putExtra("AboutAppActivityVM", state);
        // The launcher is applied before startActivity, so any change it makes to the intent takes
        // effect.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
