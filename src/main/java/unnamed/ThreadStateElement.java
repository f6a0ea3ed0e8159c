/*
 * Declares a coroutine context element with a paired update and restore step over a state of type
 * S; the restore call takes an old state of the same type that the update returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ThreadStateElement<S> extends CoroutineContext.Element {
    S updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, S oldState);

    /**
     * Static helpers for implementers written in Java that forward fold, get, minusKey and plus to
     * the standard CoroutineContext.Element default implementations.
     */
    final class ThreadStateElementDefaults {
        public static <S, R> R fold(ThreadStateElement<S> threadStateElement, R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
            return CoroutineContext.Element.DefaultImpls.fold(threadStateElement, obj, function2);
        }

        public static <S, E extends CoroutineContext.Element> E get(ThreadStateElement<S> threadStateElement, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(threadStateElement, key);
        }

        public static <S> CoroutineContext minusKey(ThreadStateElement<S> threadStateElement, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(threadStateElement, key);
        }

        public static <S> CoroutineContext plus(ThreadStateElement<S> threadStateElement, CoroutineContext plus) {
            return CoroutineContext.Element.DefaultImpls.plus(threadStateElement, plus);
        }
    }
}
