package unnamed;

import android.text.InputFilter;

/** Checks the text of an input field; its filters limit what can be typed. */
public interface InputValidator {
    InputFilter[] getInputFilters();

    TextRes getErrorMessage();

    boolean isValid(String text);
}
