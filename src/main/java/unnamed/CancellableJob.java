package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Exposes the CancellationException that describes why the job ended.
 */
public interface CancellableJob extends ExceptionHandlerKey {
    CancellationException getCancellationException();
}
