/*
 * Wraps one non-null object as a resource. Its size is always 1 and recycle does nothing, so no
 * memory is freed when the resource is released.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple {@link Resource2} implementation.
 *
 * @param <T> The type of the wrapped resource.
 */
public class SimpleResource<T> implements Resource2<T> {
    public final T value;

    @SuppressWarnings("WeakerAccess")
    public SimpleResource(@NonNull T value) {
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override
    @NonNull
    public final T get() {
        return value;
    }

    @Override
    public void recycle() {

    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Reports the runtime class of the value, which can be a subclass of T.
        @SuppressWarnings("unchecked") Class<T> result = (Class<T>) value.getClass();
        return result;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
