/*
 * Carries a non-null WeeksNamesState and, on launch, starts WeeksNamesActivity with that state as
 * an intent extra. A null state or context throws NullPointerException straight away.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names.WeeksNamesActivityVM;

/** Opens the week names screen, its state under "WeeksNamesActivityVM". */
public final class WeeksNamesNavigationAction extends Action {
    public final WeeksNamesActivityVM.WeeksNamesState state;

    public WeeksNamesNavigationAction(WeeksNamesActivityVM.WeeksNamesState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WeeksNamesActivity.class);
        intent.putExtra("WeeksNamesActivityVM", state);
        // The intent passes through createLauncher's apply after the extra is set and before
        // startActivity, so whatever apply changes is what gets started.
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
