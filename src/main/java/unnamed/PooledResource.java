/*
 * Wraps a Resource2 in a reusable holder taken from a thread-safe Glide factory pool of up to 20
 * entries. obtain hands out a holder that starts locked, and recycle on a locked holder only marks
 * it. The wrapped resource is recycled and the holder returned to the pool once it is both
 * unlocked and marked recycled, whichever happens last.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.Preconditions;

public final class PooledResource<Z> implements Resource2<Z>, FactoryPools.Poolable {
  public static final Pool<PooledResource<?>> POOL =
      FactoryPools.threadSafe(
          20,
          new FactoryPools.Factory<PooledResource<?>>() {
            @Override
            public PooledResource<?> create() {
              return new PooledResource<Object>();
            }
          });

  @SuppressWarnings("unchecked")
  public static <Z> PooledResource<Z> obtain(Resource2<Z> resource) {
    PooledResource<Z> result = (PooledResource<Z>) POOL.acquire();
    Preconditions.checkNotNull(result);
    result.init(resource);
    return result;
  }

  public final StateVerifier stateVerifier = StateVerifier.newInstance();

  public Resource2<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;

  public final void init(Resource2<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  public final void release() {
    // Clearing the reference before pooling stops a pooled holder from keeping the old resource
    // alive.
    resource = null;
    POOL.release(this);
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      release();
    }
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      // Unlocking twice is rejected, so each obtain pairs with exactly one unlock.
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }
}
