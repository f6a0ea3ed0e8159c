/*
 * Throws the matching unchecked exception when a condition or value fails; otherwise returns
 * quietly or passes the value through.
 */
package unnamed;

/** Argument, null and state checks. */
public final class PreconditionUtils {

  public static void checkArgument(boolean condition, String format, Object... args) {
    if (!condition) {
      // The message is formatted only on failure, so a passing check does no String.format work.
      throw new IllegalArgumentException(String.format(format, args));
    }
  }

  public static <T> T requireNonNull(T value) {
    if (value == null) throw new NullPointerException();
    return value;
  }

  public static <T> T requireNonNullWithMessage(T value, String message) {
    if (value == null) throw new NullPointerException(message);
    return value;
  }

  public static void checkState(boolean condition, String format, Object... args) {
    if (!condition) {
      throw new IllegalStateException(String.format(format, args));
    }
  }
}
