/*
 * Starts TimetableSettingsActivity with a TimetableSettingsActivityVM saved state. Construction
 * checks the state for null, and launch sets it as an intent extra, hands the intent to
 * createLauncher's result, then starts it from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;

/** Opens the timetable settings, its state under "TimetableSettingsActivityVM". */
public final class NavigateToTimetableSettingsScreen extends Action {
    public final TimetableSettingsActivityVM.SavedState state;

    public NavigateToTimetableSettingsScreen(TimetableSettingsActivityVM.SavedState state) {
        super(null);
        // Throws at construction on a null state, so launch never puts a null extra.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TimetableSettingsActivity.class);
        intent.putExtra("TimetableSettingsActivityVM", state);
        createLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
