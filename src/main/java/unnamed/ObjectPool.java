/*
 * Reuses objects: acquire takes an idle one or calls create, and release keeps at most 20 idle
 * instances.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool<T extends ht0> {
  private static final int PREALLOCATE_SIZE = 20;
  public final Queue<T> pool = qz0.e(PREALLOCATE_SIZE);

  public abstract T create();

  public T acquire() {
    T poolable = pool.poll();
    return poolable == null ? create() : poolable;
  }

  public void release(T obj) {
    // Once 20 objects are idle, a released object is not kept.
    if (pool.size() < PREALLOCATE_SIZE) {
      pool.offer(obj);
    }
  }
}
