/*
 * Opens WeekendEditActivity with the given view model state attached as an extra under the key
 * "WeekendEditActivityVM". open builds the intent, hands it to the launcher from getLauncher, and
 * then starts it through the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivityVM;

public final class WeekendEditNavigator extends Action {

    @NonNull
    public final WeekendEditActivityVM.State navigator;

    public WeekendEditNavigator(@NonNull final WeekendEditActivityVM.State state) {
        super(null);
        navigator = state;
    }

    @Override
    public void open(@NonNull Context context) {
        ActivityLauncher launcher = getLauncher(context);
        WeekendEditActivityVM.State state = navigator;
        Intent intent = new Intent(context, WeekendEditActivity.class);
        // When the state is null, the intent is sent without the extra.
        if (state != null) {
            intent.putExtra("WeekendEditActivityVM", state);
        }
        launcher.launch(intent);
        context.startActivity(intent);
    }
}
