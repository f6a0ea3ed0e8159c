/*
 * Abstract pair of checks: matches tests a result, and getContinuations returns the continuations
 * tied to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ContinuationSelector<F> {
    public abstract boolean matches(F result);

    public abstract Continuation<Unit>[] getContinuations(F result);
}
