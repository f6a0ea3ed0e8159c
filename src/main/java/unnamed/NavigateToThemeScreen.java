/*
 * Starts ThemeActivity carrying a ThemeActivityVM saved state. The constructor refuses null, and
 * launch fills an explicit intent, passes it through createLauncher's result, and starts it from
 * the caller's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;

/** Opens the theme screen, its state under "ThemeActivityVM". */
public final class NavigateToThemeScreen extends Action {
    public final ThemeActivityVM.SavedState state;

    public NavigateToThemeScreen(ThemeActivityVM.SavedState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra("ThemeActivityVM", state);
        // Runs after the extra is added and before startActivity, so the intent it receives is the
        // one that is started.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
