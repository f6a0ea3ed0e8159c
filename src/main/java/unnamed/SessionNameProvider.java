package unnamed;

/**
 * Supplies the non-null string value from {@link SessionNameSource}.
 */
public final class SessionNameProvider implements DatabaseProvider {
    public static String getStoredValue() {
        String value = (String) SessionNameSource.get();
        Checks.checkNotNull(value);
        return value;
    }
}
