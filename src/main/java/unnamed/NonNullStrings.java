/*
 * Returns StringSource's string after ProviderChecks.checkNotNull has checked it.
 */
package unnamed;

public final class NonNullStrings implements ProviderFactory {
    public static String getNonNullString() {
        String s = StringSource.get();
        ProviderChecks.checkNotNull(s);
        return s;
    }
}
