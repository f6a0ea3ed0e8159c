package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation interceptor that hands the execution of a coroutine to [dispatch].
 */
abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    /**
     * Returns `true` if [dispatch] has to be used for the given [context]; always `true` by default.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Runs [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * This is final so every intercepted continuation is a DispatchedContinuation, which the cast
     * in releaseInterceptedContinuation depends on.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Only continuations returned by interceptContinuation are expected here; any other type fails
     * the cast.
     */
    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).t()?.y()
    }


    /**
     * Key that finds a [ContinuationDispatcher] stored under the [ContinuationInterceptor] key.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationDispatcher>(
        ContinuationInterceptor,
        { it as? ContinuationDispatcher }
    )

    /**
     * Prints the simple class name and the hex identity, for example SomeDispatcher@1a2b3c.
     */
    override fun toString(): String = "${DebugStrings.simpleClassName(this)}@${DebugStrings.hexAddress(this)}"


}
