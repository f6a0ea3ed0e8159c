/*
 * Opens the widgets settings screen. launch builds an explicit intent for that activity and puts
 * the empty state in it under the extra key WidgetsActivityVM. The launcher from createLauncher
 * then adjusts the intent, and the intent is started from the given context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;

import org.jetbrains.annotations.NotNull;

public final class WidgetsSettingsAction extends Action {

    @NotNull
    public final WidgetsActivityVM.EmptyState state;

    public WidgetsSettingsAction(@NotNull WidgetsActivityVM.EmptyState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ActivityLauncher launcher = this.createLauncher(context);
        WidgetsActivityVM.EmptyState state = this.state;

        Intent intent = new Intent(context, WidgetsActivity.class);
        if (state != null) {
            intent.putExtra("WidgetsActivityVM", state);
        }

        // The launcher must run before startActivity, or its changes would not reach the started
        // activity.
        launcher.apply(intent);
        context.startActivity(intent);
    }
}
