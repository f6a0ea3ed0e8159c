/*
 * File cache keyed by Glide Keys: getFile looks up a file, and write fills one through a callback
 * returning a boolean.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface DiskCache {
    File getFile(Key cacheKey);

    void write(Key cacheKey, DiskCacheWriter callback);

    interface DiskCacheWriter {
        boolean write(File file);
    }

    public interface DiskCacheFactory {
        DiskCache create();
    }
}
