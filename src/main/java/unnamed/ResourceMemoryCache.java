/*
 * LRU cache of Resource2 values keyed by CacheKey, weighing each entry by its own getSize.
 * trimMemory empties it at background level or above and halves it at the UI-hidden or
 * running-critical levels. Every eviction of a non-null item is passed to the listener, if one is
 * set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceMemoryCache extends LruCache<CacheKey, Resource2<?>>
    implements ResourceMemoryCacheListenerHolder {
  public Listener listener;

  public ResourceMemoryCache(long size) {
    super(size);
  }

  @Override
  @SuppressLint("InlinedApi")
  public void trimMemory(int level) {
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      clearMemory();
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      trimToSize(h() / 2);
    }
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public int getSize(@Nullable Resource2<?> item) {
    // A null item falls back to the base cache's sizing instead of being dereferenced.
    if (item == null) {
      return super.getSize(null);
    } else {
      return item.getSize();
    }
  }

  @Override
  public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource2<?> item) {
    Listener current = this.listener;
    if (current != null && item != null) {
      current.onResourceEvicted(item);
    }
  }
}
