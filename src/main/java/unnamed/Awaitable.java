package unnamed;

public interface Awaitable<T> extends ExceptionHandlerKey {
    /**
     * Uses the Kotlin suspend shape: the T comes back directly or later through cont.
     */
    Object await(Continuation<? super T> cont);
}
