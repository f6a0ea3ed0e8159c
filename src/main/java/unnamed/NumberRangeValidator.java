/*
 * Validates numbers from -100 to 1000 inclusive, supplies the separator filter, and gives a
 * wrong_value error message.
 */
package unnamed;

import android.text.InputFilter;

import com.renmelor.timetableforstudents.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberRangeValidator implements InputValidator {
  @Override
  public boolean isValid(String s) {
    Intrinsics.checkNotNullParameter(s, "text");
    Float value = StringsKt.toFloatOrNull(s);
    // Bounds are inclusive; unparsable text fails. For example, "1000" and "-100" pass, while
    // "1000.5" and "abc" fail.
    return value != null && value >= -100 && value <= 1000;
  }

  @Override
  public InputFilter[] getInputFilters() {
    return new InputFilter[] { DecimalSeparatorFilter.INSTANCE };
  }

  @Override
  public TextRes getErrorMessage() {
    return new TextRes.ResText(R.string.wrong_value, null);
  }
}
