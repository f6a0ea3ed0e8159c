/*
 * Coroutine continuation helpers: asCompletion null-checks its argument and returns the same
 * object under a narrower type, while both probe hooks only null-check the frame and otherwise do
 * nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationUtilsKt {
    public static final <T> Continuation<T> asCompletion(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }

    public static final void probeCoroutineCreated(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void probeCoroutineResumed(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
