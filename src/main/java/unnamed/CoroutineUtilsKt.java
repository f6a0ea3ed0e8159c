/*
 * Cancels a coroutine Job with no cause, but only while it is still active; a null job fails the
 * parameter check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class CoroutineUtilsKt {
    public static final void cancelIfActive(Job $this$ifActiveCancelIt) {
        Intrinsics.checkNotNullParameter($this$ifActiveCancelIt, "$this$ifActiveCancelIt");
        if ($this$ifActiveCancelIt.isActive()) {
            $this$ifActiveCancelIt.cancel(null);
        }
    }
}
