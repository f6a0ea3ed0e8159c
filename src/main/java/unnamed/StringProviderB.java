/*
 * Returns the string from StringModuleB after passing it through Assertions.checkNotNull.
 */
package unnamed;

public final class StringProviderB implements Provider {
    public static String provideString() {
        String value = StringModuleB.provideString();
        Assertions.checkNotNull(value);
        return value;
    }
}
