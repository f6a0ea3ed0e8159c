/*
 * Supplies the NumberRangeValidator from FactoryHolder.INSTANCE, passing it through Checks.d
 * before returning it.
 */
package unnamed;

public final class SharedStateProvider implements DatabaseProvider {
    public static NumberRangeValidator provide() {
        final NumberRangeValidator instance = FactoryHolder.INSTANCE.provide();
        Checks.d(instance);
        return instance;
    }
}
