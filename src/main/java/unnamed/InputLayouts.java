package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helpers for the text input layouts of the edit screens. */
public final class InputLayouts {
    private InputLayouts() {
    }

    /** Sets the text only when it differs, so the cursor and watchers are left alone otherwise. */
    public static void setText(TextInputLayout layout, String text) {
        EditText editText = layout.getEditText();
        if (editText != null && !editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
    }

    public static void clearError(TextInputLayout layout) {
        layout.setError(null);
    }

    public static void setError(TextInputLayout layout, TextRes error) {
        layout.setError(error == null ? null : error.resolve(layout.getContext()));
    }

    public static void setMaxLength(TextInputLayout layout, int maxLength) {
        addFilters(layout, new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Adds the validators' filters; after each change the first failing validator's message is
     * shown. With checkNow the current text is checked at once too.
     */
    public static void setValidators(final TextInputLayout layout, final InputValidator[] validators, boolean checkNow) {
        EditText editText = layout.getEditText();
        if (editText == null) return;
        for (InputValidator validator : validators) {
            addFilters(layout, validator.getInputFilters());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validate(layout, validators, s.toString());
            }
        });
        if (checkNow) validate(layout, validators, editText.getText().toString());
    }

    static void validate(TextInputLayout layout, InputValidator[] validators, String text) {
        for (InputValidator validator : validators) {
            if (!validator.isValid(text)) {
                setError(layout, validator.getErrorMessage());
                return;
            }
        }
        clearError(layout);
    }

    static void addFilters(TextInputLayout layout, InputFilter[] filters) {
        EditText editText = layout.getEditText();
        if (editText == null || filters.length == 0) return;
        List<InputFilter> all = new ArrayList<>(Arrays.asList(editText.getFilters()));
        all.addAll(Arrays.asList(filters));
        editText.setFilters(all.toArray(new InputFilter[0]));
    }
}
