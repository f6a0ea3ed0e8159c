package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Emits values into [target]: clears its current source and sets the value within [coroutineContext].
 */
class LiveDataEmitter<T>(
    var target: ce<T>,
    context: CoroutineContext
) : te<T> {
    /**
     * Main.immediate is added last, so it replaces any dispatcher in context; callers already on
     * the main thread run without a redispatch.
     */
    val coroutineContext = context + Dispatchers.Main.immediate

    override suspend fun a(value: T) {
        withContext(coroutineContext) {
            target.r()
            target.n(value)
        }
    }
}
