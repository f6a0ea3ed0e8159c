/*
 * For each source id and resource class pair, e() builds an ss0 key from helper values and looks
 * it up with helper.d().b. A non-null file yields loaders from helper.j, each asked for load data,
 * and the first whose data class helper.t accepts gets loadData.c.f called with this object as
 * callback. The indexes live in fields, so a later call to e() resumes after the last pair and
 * loader instead of restarting. d and c report the outcome to cb with sourceKey and cacheKey.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Looks for cached resource files for each source key and resource class and starts
 * the first model loader that can load one of them.
 */
public class rs0 implements as0,
        er0.a<Object> {

    public final bs0<?> helper;
    public final as0.a cb;

    public int sourceIdIndex;
    /**
     * Starts at -1 so the first pass of the search loop raises it to 0.
     */
    public int resourceClassIndex = -1;
    public uq0 sourceKey;
    public List<iu0<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * volatile, so a cancel call on another thread sees the latest value.
     */
    public volatile iu0.a<?> loadData;
    public File cacheFile;

    public ss0 cacheKey;

    public rs0(bs0<?> helper, as0.a cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public boolean e() {
        List<uq0> sourceIds = helper.c();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = helper.m();
        if (resourceClasses.isEmpty()) {
            // When helper.q() is File, an empty class list just returns false; otherwise the
            // missing path is an error.
            if (File.class.equals(helper.q())) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + helper.i()
                    + " to " + helper.q());
        }

        // Example with 2 source ids and 3 classes: the pairs are visited (0,0), (0,1), (0,2),
        // (1,0), (1,1), (1,2). After that, sourceIdIndex reaches 2 and e() returns false.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            uq0 sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            ar0 transformation = helper.r(resourceClass);
            cacheKey = new ss0(
                    helper.b(),
                    sourceId,
                    helper.o(),
                    helper.s(),
                    helper.f(),
                    transformation,
                    resourceClass,
                    helper.k());
            cacheFile = helper.d().b(cacheKey);
            // A null file leaves modelLoaders unchanged, still null or exhausted, so the loop
            // moves on to the next pair.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.j(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The index advances even when the loader is rejected, so no loader is tried twice.
            iu0<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.a(
                            cacheFile, helper.s(), helper.f(), helper.k());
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
        // Reading the volatile field once keeps the null check and the cancel call on the same
        // object.
        iu0.a<?> local = loadData;
        if (local != null) {
            local.c.cancel();
        }
    }

    @Override
    public void d(Object data) {
        cb.c(sourceKey, data, loadData.c, oq0.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void c(Exception e) {
        cb.b(cacheKey, e, loadData.c, oq0.RESOURCE_DISK_CACHE);
    }

}
