/*
 * Input filter, shared through the single INSTANCE, that keeps a decimal separator from becoming
 * the first character of a field.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalSeparatorFilter implements InputFilter {
  public static final DecimalSeparatorFilter INSTANCE = new DecimalSeparatorFilter();

  // Drops a '.' or ',' inserted at the start of the text
  @Override
  public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart,
      int dend) {
    // Only edits at position 0 are checked; a separator typed later passes unchanged.
    if (dstart == 0) {
      Intrinsics.checkNotNullExpressionValue(charSequence, "charSequence");
      Character firstChar = StringsKt.firstOrNull(charSequence);
      // Only the first inserted character is examined, so pasting ".5" at position 0 returns ""
      // and discards the whole paste, including the 5.
      if (firstChar == null || firstChar != '.') {
        Character firstCharAgain = StringsKt.firstOrNull(charSequence);
        if (firstCharAgain == null || firstCharAgain != ',') {
          // An empty insertion or any other first character is returned unchanged, which keeps the
          // edit as typed.
          return charSequence;
        }
      }
      return "";
    }
    return charSequence;
  }
}
