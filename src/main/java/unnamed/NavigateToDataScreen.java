/*
 * A navigation action that opens DataActivity and passes the given saved view-model state as an
 * extra under the key DataActivityVM. The launcher from the base action prepares the intent before
 * startActivity, so whatever it changes on the intent applies to this launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDataScreen extends Action {
    @NotNull
    public final DataActivityVM.SavedState state;

    @Override
    public void navigate(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.getLauncher(context);
        DataActivityVM.SavedState state = this.state;
        Intent intent = new Intent(context, DataActivity.class);
        // The constructor already rejects a null state, so this branch always runs and the extra
        // is always present.
        if (state != null) {
            intent.putExtra("DataActivityVM", state);
        }
        launcher.prepare(intent);
        context.startActivity(intent);
    }

    public NavigateToDataScreen(@NotNull DataActivityVM.SavedState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
