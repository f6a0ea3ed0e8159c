/*
 * Accepts any text of length one or more, so even a lone space passes because nothing is trimmed.
 * On failure, the field_required string is the error. The empty filter array leaves typing
 * unrestricted.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;

import com.renmelor.timetableforstudents.R;

import org.jetbrains.annotations.NotNull;

public final class NotEmptyValidator implements InputValidator {
    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return new InputFilter[0];
    }

    @Override
    @NotNull
    public TextRes getErrorMessage() {
        return new TextRes.ResText(R.string.field_required, null);
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.length() > 0;
    }
}
