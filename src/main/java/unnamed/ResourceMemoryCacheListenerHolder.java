/*
 * Contract for a key-to-resource memory cache with removal, insertion, a size limit, full
 * clearing, and a listener told of each evicted resource.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface ResourceMemoryCacheListenerHolder {
    Resource2<?> remove(Key key);
    Resource2<?> put(Key key, Resource2<?> resource);
    void setListener(ResourceMemoryCacheListenerHolder.Listener listener);
    void setMaxSize(int size);
    void clearMemory();

    interface Listener {
        void onResourceEvicted(Resource2<?> value);
    }
}
