/*
 * Shared EMPTY instance of an AbstractBase built with a null argument.
 */
package unnamed;

public final class EmptyStateHolder extends AbstractBase {
    public static final EmptyStateHolder EMPTY = new EmptyStateHolder();

    public EmptyStateHolder() {
        super(null);
    }
}
