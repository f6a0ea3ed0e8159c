/*
 * Computes a value from an initializer on first access and then returns the cached result, using
 * double-checked locking on a caller-given lock or on the instance itself. The volatile value
 * field holds the UNINITIALIZED_VALUE marker until then, so a computed null still counts as
 * initialized. The initializer is released once it has run.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    public volatile Object value;
    public Function0<? extends T> initializer;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // With no lock supplied, callers that also synchronize on this instance share the same
        // monitor.
        this.lock = lock == null ? this : lock;
    }

    // Bit 2 of the mask means the lock argument was omitted.
    public SynchronizedLazy(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 gives (2 & 2) != 0, so the lock passed on is null and the instance locks
        // on itself; mask 0 keeps the given lock.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        Object result = this.value;
        if (result != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) result;
        } else {
            synchronized (this.lock) {
                // Re-read under the lock because another thread may have finished initializing
                // between the first check and acquiring the lock.
                result = this.value;
                if (result == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> initializerFunction = this.initializer;
                    Intrinsics.checkNotNull(initializerFunction);
                    // If invoke throws, value stays the marker and initializer is kept, so the
                    // next getValue call tries again.
                    result = initializerFunction.invoke();
                    this.value = result;
                    // Dropping the initializer lets whatever it captured be garbage collected, and
                    // the null check above is only reached while the value is unset.
                    this.initializer = null;
                }
            }

            return (T) result;
        }
    }

    @Override
    public String toString() {
        // Checks isInitialized first, so printing never triggers the initializer.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
