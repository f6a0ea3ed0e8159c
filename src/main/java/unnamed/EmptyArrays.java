/*
 * Holds one shared zero-length Continuation array for callers that need an empty one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyArrays {
    public static final Continuation<Unit>[] EMPTY_ARRAY = new Continuation[0];
}
