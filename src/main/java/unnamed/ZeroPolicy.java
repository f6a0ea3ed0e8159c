/*
 * Singleton ValuePolicy whose value is always 0 and whose reset does nothing, because the policy
 * has no state to clear.
 */
package unnamed;

public final class ZeroPolicy implements ValuePolicy {
    public static final int DEFAULT_VALUE;
    public static final ZeroPolicy INSTANCE;

    @Override
    public int getValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public void reset() {
    }

    static {
        DEFAULT_VALUE = 0;
        INSTANCE = new ZeroPolicy();
    }
}
