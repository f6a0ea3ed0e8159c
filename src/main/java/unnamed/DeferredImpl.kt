/*
 * A coroutine that is also a Deferred: await suspends for the internal result, then casts it to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
}
