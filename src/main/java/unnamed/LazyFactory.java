/*
 * Wraps a non-null initializer in a SynchronizedLazy; a null initializer is rejected before
 * anything is built.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class LazyFactory {
    public static final <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy<T>(initializer, null, 2, null);
    }
}
