/*
 * Returns the string from StringSource after passing it through Assertions.checkNotNull.
 */
package unnamed;

public final class SafeStringProvider implements Provider {
    public static String get() {
        String string = StringSource.getString();
        Assertions.checkNotNull(string);
        return string;
    }
}
