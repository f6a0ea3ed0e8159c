package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Transforms a resource to the requested output size. As a CacheKey it also takes part in cache
 * keys.
 */
public interface ResourceTransformation<T> extends CacheKey {

    Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int outWidth, int outHeight);
}
