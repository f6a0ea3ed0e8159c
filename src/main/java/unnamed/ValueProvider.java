/*
 * Returns the value read from SystemProperties after Assertions checks that it is not null.
 */
package unnamed;

public final class ValueProvider implements Provider {
  public static String provide() {
    String value = SystemProperties.read();
    Assertions.checkNotNull(value);
    return value;
  }
}
