package unnamed;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.engine.DecodeHelper;
import com.bumptech.glide.load.engine.ResourceCacheKey;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Looks for cached resource files for each source key and resource class and starts
 * the first model loader that can load one of them.
 */
public class rs0 implements DataFetcherGenerator,
        er0.a<Object> {

    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.a cb;

    public int sourceIdIndex;
    /**
     * Starts at -1 so the first increment in e() selects resource class 0.
     */
    public int resourceClassIndex = -1;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.a<?> loadData;
    public File cacheFile;

    public ResourceCacheKey cacheKey;

    public rs0(DecodeHelper<?> helper, DataFetcherGenerator.a cb) {
        this.helper = helper;
        this.cb = cb;
    }

    /**
     * Tries each source key against each resource class in order until a cache file exists and one
     * of its loaders starts. The indices persist, so the next call resumes after the last pair
     * tried.
     */
    @Override
    public boolean e() {
        List<Key> sourceIds = helper.c();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = helper.m();
        // An empty class list is an error only when the target type is not File.
        if (resourceClasses.isEmpty()) {
            if (File.class.equals(helper.q())) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + helper.i()
                    + " to " + helper.q());
        }

        // Loops while there is no loader list or the current list is used up. It returns false
        // once every source key has been tried.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation transformation = helper.r(resourceClass);
            cacheKey = new ResourceCacheKey(
                    helper.b(),
                    sourceId,
                    helper.o(),
                    helper.s(),
                    helper.f(),
                    transformation,
                    resourceClass,
                    helper.k());
            cacheFile = helper.d().b(cacheKey);
            // Only a cache hit replaces sourceKey and the loader list. A miss leaves the old list
            // exhausted, so the loop keeps advancing.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.j(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.a(
                            cacheFile, helper.s(), helper.f(), helper.k());
            // A loader is started only if it returns data and helper.t accepts its class.
            // Otherwise the next loader is tried.
            if (loadData != null && helper.t(loadData.c.a())) {
                loadData.c.f(helper.l(), this);
                started = true;
            }
        }
        return started;
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.a<?> local = loadData;
        if (local != null) {
            local.c.cancel();
        }
    }

    @Override
    public void d(Object data) {
        // Reports the source key and cache key of the pair that produced the file being loaded.
        cb.c(sourceKey, data, loadData.c, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void c(Exception e) {
        cb.b(cacheKey, e, loadData.c, DataSource.RESOURCE_DISK_CACHE);
    }

}
