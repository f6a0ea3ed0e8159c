package unnamed;

/**
 * Supplies the non-null string value from {@link CachedValueSource}.
 */
public final class CachedValueProvider implements DatabaseProvider {

    public static String getCachedValue() {
        String value = (String) CachedValueSource.get();
        // A null value fails here through Checks.checkNotNull. A non-String value would already
        // have thrown at the cast.
        Checks.checkNotNull(value);
        return value;
    }
}
