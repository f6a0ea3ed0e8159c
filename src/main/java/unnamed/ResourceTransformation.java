package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;

/**
 * Transforms a resource to the requested output size. As a Key it also takes part in cache
 * keys.
 */
public interface ResourceTransformation<T> extends Key {

    Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int outWidth, int outHeight);
}
