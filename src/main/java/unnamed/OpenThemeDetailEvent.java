/*
 * Starts the theme detail screen from a state that cannot be null. The intent carries the state as
 * an extra, the context's launcher is applied to it, and then startActivity runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM;

/** Opens a colour variant's detail, its state under "ThemeDetailActivityVM". */
public final class OpenThemeDetailEvent extends Action {
    public final ThemeDetailActivityVM.State state;

    public OpenThemeDetailEvent(ThemeDetailActivityVM.State state) {
        super(null);
        // The null check fails at construction, and the field is final, so launch never puts a
        // null extra.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("ThemeDetailActivityVM", state);
        // The launcher runs before the start, so its changes to the intent take effect.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
