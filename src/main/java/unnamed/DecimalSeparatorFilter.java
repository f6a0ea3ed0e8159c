package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalSeparatorFilter implements InputFilter {
  /**
   * Has no fields, so one shared instance can serve every field.
   */
  public static final DecimalSeparatorFilter INSTANCE = new DecimalSeparatorFilter();

  // Drops a '.' or ',' inserted at the start of the text
  @Override
  public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart,
      int dend) {
    // Only insertions at position 0 are checked; a separator typed later passes unchanged.
    if (dstart == 0) {
      ud1.d(charSequence, "charSequence");
      Character firstChar = uf1.b0(charSequence);
      if (firstChar == null || firstChar != '.') {
        Character firstCharAgain = uf1.b0(charSequence);
        if (firstCharAgain == null || firstCharAgain != ',') {
          return charSequence;
        }
      }
      // The whole insertion is dropped, so pasting ".5" at the start inserts nothing.
      return "";
    }
    return charSequence;
  }
}
