/*
 * Shows the app colour picker as a dialog fragment. The view-model state goes into the fragment's
 * argument bundle under the key AppColorPickerVM, and the dialog is added to the activity's
 * support fragment manager with the tag AppColorPicker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM;

import org.jetbrains.annotations.NotNull;

public final class AppColorPickerAction extends ShowFragmentEvent<AppColorPickerVM.Action> {

    @NotNull
    public final AppColorPickerVM.State state;

    public AppColorPickerAction(@NotNull AppColorPickerVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void show(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();

        // State kept in the arguments bundle survives the fragment being recreated by the system,
        // which a constructor parameter would not.
        dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("AppColorPickerVM", state)));

        dialog.show(activity.getSupportFragmentManager(), "AppColorPicker");
    }
}
