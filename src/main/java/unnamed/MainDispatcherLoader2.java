/*
 * Builds the main coroutine dispatcher from a factory and, when the factory throws, substitutes a
 * pm1 holding the failure and the factory's hint. createMissingDispatcher takes that path while
 * ASSERTIONS_ENABLED is true; with it false it rethrows the cause, or throws the missing-module
 * IllegalStateException when there is none.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader2 {
    public static final boolean ASSERTIONS_ENABLED = true;

    public static final pm1 createMissingDispatcher(Throwable cause, String hintOnError) {
        if (ASSERTIONS_ENABLED)
            return new pm1(cause, hintOnError);
        if (cause != null)
            throw rethrow(cause);
        missingMainDispatcher();
        throw null;
    }

    // Applies the default arguments selected by the mask bits.
    public static pm1 createMissingDispatcher(Throwable cause, String hintOnError, int mask, Object marker) {
        // Bit 1 replaces cause with null and bit 2 replaces hintOnError with null; marker is
        // ignored.
        return createMissingDispatcher((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : hintOnError);
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final cj1 tryCreateDispatcher(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> allFactories) {
        cj1 dispatcher;
        try {
            dispatcher = factory.createDispatcher(allFactories);
        } catch (Throwable e) {
            dispatcher = createMissingDispatcher(e, factory.hintOnError());
        }
        return dispatcher;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }
}
