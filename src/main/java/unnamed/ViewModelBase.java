/*
 * Keeps a string-keyed store of values guarded by locking the map. closeAll closes every Closeable
 * among the values and then calls the onCleared hook. setTagIfAbsent keeps the first non-null
 * value stored under a key. A value it hands back after closeAll has already been closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModelBase {
    public final Map<String, Object> values = new HashMap();
    /**
     * The field is volatile so that a closed flag set by closeAll on one thread is seen by
     * setTagIfAbsent on another without taking the lock.
     */
    public volatile boolean closed = false;

    /**
     * An IOException from close is rethrown wrapped in a RuntimeException, which ends closeAll
     * before the remaining values and onCleared.
     */
    public static void closeIfCloseable(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void closeAll() {
        // closed is set before the loop, so a concurrent setTagIfAbsent that misses the loop still
        // closes its own value.
        this.closed = true;
        Map<String, Object> map = this.values;
        if (map != null) {
            synchronized (map) {
                for (Object next : this.values.values()) {
                    closeIfCloseable(next);
                }
            }
        }
        onCleared();
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with a ClassCastException only
     * where the result is used.
     */
    public <T> T getValue(String key) {
        T value;
        Map<String, Object> map = this.values;
        if (map == null) {
            return null;
        }
        synchronized (map) {
            value = (T) this.values.get(key);
        }
        return (T) value;
    }

    public void onCleared() {
    }

    /**
     * Returns the value already stored under key when it is non-null; otherwise stores newValue
     * and returns it.
     */
    public <T> T setTagIfAbsent(String key, T newValue) {
        T result;
        synchronized (this.values) {
            Object previous = this.values.get(key);
            if (previous == null) {
                this.values.put(key, newValue);
            }
            result = previous != null ? (T) previous : newValue;
        }
        // A value stored after closing is closed right away.
        if (this.closed) {
            closeIfCloseable(result);
        }
        return (T) result;
    }
}
