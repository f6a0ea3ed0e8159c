/*
 * Pools bitmaps by exact width, height and config: put files a bitmap under a key built from its
 * own dimensions and config, and get looks up a key built from the requested values, so only an
 * exact match on all three is returned. Keys come from KeyPool, which hands out recycled Key
 * objects, and offer sends a Key back to that pool. GroupedLinkedMap holds the groups and decides
 * which bitmap removeLast evicts. The log strings and Key.toString share one format, such as
 * "[100x50], ARGB_8888".
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link LruPoolStrategy} that groups {@link Bitmap}s of the same size and configuration
 * together.
 */
public class AttributeStrategy implements LruPoolStrategy {
  public final KeyPool keyPool = new KeyPool();
  public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

  /**
   * For width 100, height 50 and ARGB_8888, the result is "[100x50], ARGB_8888"; a null config
   * prints as "null".
   */
  public static String createKey(int width, int height, Bitmap.Config config) {
    return "[" + width + "x" + height + "], " + config;
  }

  public static String bitmapKey(Bitmap bitmap) {
    return createKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  @Override
  public String logBitmap(int width, int height, Bitmap.Config config) {
    return createKey(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return QueueFactory.getBitmapByteSize(bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // The key comes from the pool and is overwritten by init, so its equality reflects only the
    // three values passed here.
    Key key = keyPool.obtainKey(width, height, config);
    return groupedMap.get(key);
  }

  @Override
  public void put(Bitmap bitmap) {
    Key key = keyPool.obtainKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

    groupedMap.put(key, bitmap);
  }

  @Override
  public Bitmap removeLast() {
    return groupedMap.removeLast();
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return bitmapKey(bitmap);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("AttributeStrategy:\n  ").append(groupedMap).toString();
  }

  public static class KeyPool extends ObjectPool<Key> {
    /**
     * A reused Key may hold old values until init runs, so callers must take keys through this
     * method rather than calling acquire directly.
     */
    public Key obtainKey(int width, int height, Bitmap.Config config) {
      Key result = acquire();
      result.init(width, height, config);
      return result;
    }

    @Override
    public Key create() {
      return new Key(this);
    }
  }

  public static class Key implements Poolable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public Key(KeyPool pool) {
      this.pool = pool;
    }

    public void init(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public void offer() {
      pool.release(this);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Key) {
        Key other = (Key) o;
        // The config is compared by reference, which matches equal enum constants, and two null
        // configs count as equal.
        return width == other.width && height == other.height && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = width;
      result = 31 * result + height;
      // A null config adds 0, so it hashes the same way it compares in equals.
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return createKey(width, height, config);
    }
  }
}
