/*
 * Sends an uncaught coroutine exception to the context's `CoroutineExceptionHandler` if one is
 * present, and otherwise to the library's global handling. If the handler itself throws, the
 * global path receives one exception that combines both.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

public final class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler's own failure becomes the cause, and the original exception is attached
            // as suppressed, so neither is lost.
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(coroutineContext, mergeExceptions(exception, handlerException));
            return;
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(coroutineContext, exception);
    }

    public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
        // If the handler rethrew the same object, it is passed on unchanged instead of being
        // wrapped around itself.
        if (originalException == thrownException) {
            return originalException;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        ExceptionsKt.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
