/*
 * A coroutine Job that can also be awaited for a result of type T.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface Awaitable<T> extends Job {
    /**
     * Takes the continuation explicitly, so it returns either the result or the coroutine
     * suspension marker.
     */
    Object await(Continuation<? super T> cont);
}
