package unnamed;

public class ne1 extends RangeBase {
  public static final int maxOf(int a, int b) {
    return Math.max(a, b);
  }

  public static final long maxOf(long a, long b) {
    return Math.max(a, b);
  }

  public static final int minOf(int a, int b) {
    return Math.min(a, b);
  }

  public static final long minOf(long a, long b) {
    return Math.min(a, b);
  }

  public static final int coerceIn(int value, int minimumValue, int maximumValue) {
    // An inverted range has no valid answer, so it throws instead of choosing a bound.
    // coerceIn(15, 0, 10) returns 10.
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
          + maximumValue + " is less than minimum " + minimumValue + '.');
    }
    if (value < minimumValue) return minimumValue;
    if (value > maximumValue) return maximumValue;
    return value;
  }

  public static final IntProgression downTo(int from, int to) {
    // Step -1, so downTo(5, 2) yields 5, 4, 3, 2.
    return IntProgression.h.a(from, to, -1);
  }

  /**
   * Returns a range from [from] up to but excluding the specified [to] value.
   *
   * If the [to] value is less than or equal to [from], then the returned range is empty.
   *
   */
  public static final IntRange until(int from, int to) {
    // For to equal to Integer.MIN_VALUE, to - 1 would wrap to Integer.MAX_VALUE, so this case goes
    // through IntRange.j.a() instead.
    if (to <= Integer.MIN_VALUE) {
      return IntRange.j.a();
    }
    return new IntRange(from, to - 1);
  }
}
