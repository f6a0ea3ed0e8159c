/*
 * Caches values keyed by model plus width and height in a size-bounded LRU cache. Key objects are
 * pooled so a lookup does not allocate a new key. get borrows a key from the pool, queries with it
 * and returns it at once. put gives its key to the cache, which returns it to the pool on
 * eviction.
 */
package unnamed;

import java.util.Queue;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

public class ModelCache<A, B> {
	public final LruCache<CacheKey<A>, B> cache;

	public ModelCache(long size) {
		this.cache = new LruCache<CacheKey<A>, B>(size) {
			@Override
			public void onItemEvicted(CacheKey<A> key, B item) {
				key.recycle();
			}
		};
	}

	public B get(A model, int width, int height) {
		final CacheKey<A> key = CacheKey.obtain(model, width, height);
		B result = cache.get(key);
		// The lookup key only served for comparison, so it can go straight back to the pool. A
		// stored key stays out of the pool until it is evicted.
		key.recycle();
		return result;
	}

	public void put(A model, int width, int height, B b) {
		CacheKey<A> key = CacheKey.obtain(model, width, height);
		cache.put(key, b);
	}

	public static final class CacheKey<A> {
		/**
		 * The pool is shared by every cache of this class; obtain and recycle both synchronize on
		 * the queue itself.
		 */
		public static final Queue<CacheKey<?>> KEY_POOL      = Util.createQueue(0);
		public              int                height;
		public              A                  key;
		public              int                width;

		public static <A> CacheKey<A> obtain(A key, int width, int height) {
			CacheKey<A> result;
			synchronized (KEY_POOL) {
				result = (CacheKey<A>) KEY_POOL.poll();
			}
			if (result == null) {
				result = new CacheKey<>();
			}
			result.setValues(key, width, height);
			return result;
		}

		public CacheKey() {
		}

		public final void setValues(A key, int width, int height) {
			this.key = key;
			this.width = width;
			this.height = height;
		}

		public void recycle() {
			synchronized (KEY_POOL) {
				KEY_POOL.offer(this);
			}
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof CacheKey) {
				CacheKey<?> other = (CacheKey<?>) o;
				// Width and height are compared first. The model comparison assumes a non-null
				// key.
				return width == other.width && height == other.height && key.equals(other.key);
			}
			return false;
		}

		@Override
		public int hashCode() {
			int result = height;
			result = 31 * result + width;
			result = 31 * result + key.hashCode();
			return result;
		}
	}
}
