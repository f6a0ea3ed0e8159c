/*
 * Text watcher for the input dialog: after each edit it clears the layout's error and stores the
 * new text in the fragment's view model, which the confirm paths read back.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class InputTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final AppInputDialogFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing first removes a stale error as soon as the user types; a non-null Editable is
        // then copied.
        InputLayoutHelper.clearError(layout);
        if (s != null) {
            fragment.getViewModel().updateText(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public InputTextWatcher(TextInputLayout layout, AppInputDialogFragment fragment) {
        super();
        this.layout = layout;
        this.fragment = fragment;
    }
}
