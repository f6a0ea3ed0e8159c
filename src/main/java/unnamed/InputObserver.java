/*
 * Observes AppInputDialogVM state and, on each change, copies its error onto the dialog's input
 * layout; it ignores the rest of the state.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM;
import com.google.android.material.textfield.TextInputLayout;

public final class InputObserver<T> implements Observer<T> {
    public final DialogAppInputBinding binding;

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(T t) {
        // The value is cast to AppInputDialogVM.State; a LiveData of any other type would fail
        // here with a ClassCastException.
        AppInputDialogVM.State it = (AppInputDialogVM.State) t;

        TextInputLayout tempTil = binding.til;
        Intrinsics.checkNotNullExpressionValue(tempTil, "binding.til");
        InputLayoutHelper.setError(tempTil, it.getError());
    }

    public InputObserver(DialogAppInputBinding binding) {
        this.binding = binding;
    }
}
