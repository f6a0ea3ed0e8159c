package unnamed;

import android.text.InputFilter;
import android.util.Patterns;

import com.renmelor.timetableforstudents.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts text of the form of an e-mail address (name@domain.zone), as the system's address
 * pattern reads it. It adds no input filters.
 */
public final class EmailValidator implements InputValidator {
    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return new InputFilter[0];
    }

    @Override
    @NotNull
    public TextRes getErrorMessage() {
        return new TextRes.ResText(R.string.wrong_email, null);
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
