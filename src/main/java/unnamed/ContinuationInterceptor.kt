/*
 * A coroutine context element that intercepts continuations and also answers for keyed sub-keys.
 * get returns this element for its own Key, and for a KeyedElementKey it returns the result of
 * tryCast, but only when isKeyOf accepts this element's key. minusKey mirrors that lookup, so
 * removing a key leaves EmptyCoroutineContext exactly when get would have found this element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element {
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    // Also resolves keyed sub-keys whose base key matches this element's key
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return when(key) {
            is KeyedElementKey<*, *> ->
                if (key.isKeyOf(this.key))
                    key.tryCast(this) as? E
                else
                    null

            Key -> this as E

            else ->  null
        }
    }

    /**
     * A matching sub-key removes the element only if tryCast also succeeds, so a key that get
     * would answer with null leaves the context unchanged.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return when(key) {
            is KeyedElementKey<*, *> ->
                if (key.isKeyOf(this.key) && key.tryCast(this) != null) EmptyCoroutineContext
                else this

            Key -> EmptyCoroutineContext

            else ->  this
        }
    }
}
