/*
 * Starts StatisticActivity with a saved state attached. The constructor rejects a null state.
 * launch builds an explicit intent, adds that state as an extra, passes the intent through the
 * launcher from createLauncher, then starts it from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;

/** Opens the grade statistic settings, its state under "StatisticActivityVM". */
public final class NavigateToStatisticScreen extends Action {
    public final StatisticActivityVM.SavedState state;

    public NavigateToStatisticScreen(StatisticActivityVM.SavedState state) {
        super(null);
        // A null state fails here, at construction, rather than later when launch puts it into the
        // intent.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, StatisticActivity.class);
        intent.putExtra("StatisticActivityVM", state);
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
