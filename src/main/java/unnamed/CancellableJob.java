/*
 * Coroutine Job that can also report the CancellationException describing its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
    CancellationException getCancellationException();
}
