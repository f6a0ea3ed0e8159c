/*
 * Returns the StringSource.provide() result after passing it through Assertions.checkNotNull.
 */
package unnamed;

public final class ProvideStringFactory implements Provider {
  public static String provideString() {
    String provideString = StringSource.provide();
    Assertions.checkNotNull(provideString);
    return provideString;
  }
}
