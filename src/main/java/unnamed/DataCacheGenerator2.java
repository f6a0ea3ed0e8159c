/*
 * Tries to serve a load from the disk cache. It walks cacheKeys in order, combines each with the
 * helper's signature, and stops at the first key whose file is found in the disk cache. It then
 * tries that file's model loaders one by one until one builds load data the helper can decode, and
 * starts that fetch with itself as the callback. Repeated startNext calls resume from
 * sourceIdIndex and modelLoaderIndex. Results and failures go to the FetcherReadyCallback tagged
 * as DATA_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class DataCacheGenerator2 implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

  public final List<Key> cacheKeys;
  public final DecodeHelper<?> helper;
  public final FetcherReadyCallback callback;

  /**
   * Starts at -1 so the first increment in startNext selects key 0.
   */
  public int sourceIdIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public DataCacheGenerator2(DecodeHelper<?> helper, FetcherReadyCallback cb) {
    this(helper.getCacheKeys(), helper, cb);
  }

  public DataCacheGenerator2(List<Key> cacheKeys, DecodeHelper<?> helper, FetcherReadyCallback cb) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // A key without a cached file leaves modelLoaders as it was, so the loop moves on to the next
    // key until a file with unused loaders is found or the keys run out.
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceIdIndex++;
      if (sourceIdIndex >= cacheKeys.size()) {
        return false;
      }

      Key sourceId = cacheKeys.get(sourceIdIndex);
      DataCacheKey originalKey =
          new DataCacheKey(sourceId, helper.getSignature());
      cacheFile = helper.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    // Cleared so that cancel never reaches a fetcher from an earlier attempt.
    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      loadData =
          modelLoaders
              .get(modelLoaderIndex++)
              .buildLoadData(
                  cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
      // Load data whose data class has no decode path is skipped, and the next loader is tried.
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.getPriority(), this);
      }
    }
    // False when every remaining loader for this file fails; the next call moves on to the
    // following cache key.
    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onFailure(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
  }
}
