/*
 * A text is valid only when it parses as an Int within 1..100, e.g. "7" passes while "0", "7.5" or
 * "" fail; no input filters limit typing, and a failure shows wrong_value.
 */
package unnamed;

import android.text.InputFilter;

import com.renmelor.timetableforstudents.R;

import kotlin.text.StringsKt;

/**
 * Accepts a whole weight from 1 to 100.
 */
public final class GradeWeightValidator implements InputValidator {
    @Override
    public boolean isValid(String text) {
        Integer value = StringsKt.toIntOrNull(text);
        return value != null && value >= 1 && value <= 100;
    }

    @Override
    public InputFilter[] getInputFilters() {
        return new InputFilter[0];
    }

    @Override
    public TextRes getErrorMessage() {
        return new TextRes.ResText(R.string.wrong_value, null);
    }
}
