package unnamed;

public class LazyFactory {
    /**
     * Wraps the initializer in a SynchronizedLazy. A null initializer is rejected up front.
     */
    public static final <T> Lazy<T> createLazy(Callback<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy<T>(initializer, null, 2, null);
    }
}
