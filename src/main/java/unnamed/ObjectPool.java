package unnamed;

import java.util.Queue;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.util.Util;

/**
 * Reuses pooled objects; keeps at most 20 spares.
 */
public abstract class ObjectPool<T extends Poolable> {
  private static final int PREALLOCATE_SIZE = 20;
  public final Queue<T> pool = Util.e(PREALLOCATE_SIZE);

  public abstract T create();

  public T acquire() {
    T poolable = pool.poll();
    return poolable == null ? create() : poolable;
  }

  public void release(T obj) {
    // Objects released when 20 are already held are dropped, not queued.
    if (pool.size() < PREALLOCATE_SIZE) {
      pool.offer(obj);
    }
  }
}
