package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.CancelFutureOnCancel;
import kotlinx.coroutines.CancellableContinuation;

public final class FutureBridge {
    /**
     * Registers a handler, built from the future, that runs when the call is cancelled.
     */
    public static final void attachFuture(CancellableContinuation<?> cancellable, Future<?> future) {
        cancellable.invokeOnCancellation(new CancelFutureOnCancel(future));
    }
}
