/*
 * Runs a coroutine block on the current thread and blocks that thread until the block completes,
 * then returns its result. If the context has no continuation interceptor, the thread's current
 * event loop is added to the context, so the coroutine's work runs on this thread. If the
 * interceptor is an `EventLoop` that may be processed from this context, that loop is reused.
 * Otherwise, the thread's existing loop is used if there is one. `runBlockingDefault` substitutes
 * the empty context when bit 0 of its mask is set.
 */
package unnamed;

public final class RunBlocking {

    public static final <T> T runBlocking(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        CoroutineContext newCoroutineContext;
        EventLoop eventLoop;
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor continuationInterceptor = coroutineContext.get(ContinuationInterceptor.Key);
        if (continuationInterceptor == null) {
            eventLoop = EventLoopHolder.INSTANCE.getCurrent();
            // The loop is added to the context, so dispatches from the block are queued on this
            // thread's loop and drained while it waits.
            newCoroutineContext = CoroutinesKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext.plus(eventLoop));
        } else {
            EventLoop interceptorLoop;
            if (continuationInterceptor instanceof EventLoop) {
                interceptorLoop = (EventLoop) continuationInterceptor;
            } else {
                interceptorLoop = null;
            }
            eventLoop = null;
            if (interceptorLoop != null) {
                // the interceptor's own loop is reused only if it may process this context
                if (interceptorLoop.shouldBeProcessedFromContext()) {
                    eventLoop = interceptorLoop;
                }
                if (eventLoop == null) {
                    eventLoop = EventLoopHolder.INSTANCE.getCurrentOrNull();
                }
            } else {
                eventLoop = EventLoopHolder.INSTANCE.getCurrentOrNull();
            }
            // The context is kept as given: its interceptor dispatches the work, and `eventLoop`
            // may be null.
            newCoroutineContext = CoroutinesKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext);
        }
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newCoroutineContext, currentThread, eventLoop);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, block);
        // Waits on the calling thread captured above, and returns the block's result once the
        // coroutine completes.
        return (T) blockingCoroutine.joinBlocking();
    }

    // bit 0 of mask selects the empty default context
    public static Object runBlockingDefault(CoroutineContext coroutineContext, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.runBlocking(coroutineContext, block);
    }

}
