package unnamed;

import java.io.File;

public interface DiskCache {
    File getFile(CacheKey cacheKey);

    void write(CacheKey cacheKey, DiskCacheWriter callback);

    interface DiskCacheWriter {
        boolean write(File file);
    }

    public interface DiskCacheFactory {
        DiskCache create();
    }
}
