/*
 * Returns the string from StringModuleA after passing it through Assertions.checkNotNull.
 */
package unnamed;

public final class StringProviderA implements Provider {
    public static String provideString() {
        String value = StringModuleA.provideString();
        Assertions.checkNotNull(value);
        return value;
    }
}
