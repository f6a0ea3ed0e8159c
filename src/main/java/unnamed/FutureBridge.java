/*
 * Registers a FutureCanceller wrapping the future as the call's cancellation handler.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureBridge {
    public static final void attachFuture(CancellableCall<?> cancellable, Future<?> future) {
        cancellable.invokeOnCancellation(new FutureCanceller(future));
    }
}
