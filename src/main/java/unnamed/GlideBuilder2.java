/*
 * Collects optional Glide components and assembles a Glide in build. Each component left null gets
 * a default, in an order where later defaults rely on earlier ones: pools and the memory cache
 * take their sizes from memorySizeCalculator, and the default engine takes the cache, disk cache
 * factory and executors. build writes the defaults back into these fields, so a second call reuses
 * what the first created.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder2 {

    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions =
            new ArrayMap<>();

    public Engine engine;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public MemoryCache memoryCache;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public DiskCache.Factory diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public int logLevel = Log.INFO;
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    public GlideExecutor animationExecutor;
    /**
     * Hands out a new RequestOptions on each call.
     */
    public Glide.RequestOptionsFactory defaultRequestOptionsFactory = new Glide.RequestOptionsFactory() {
        @Override
        public RequestOptions a() {
            return new RequestOptions();
        }
    };
    /**
     * Reaches only the default Engine built in build; a preset engine ignores it.
     */
    public boolean retentionAllowed;
    public List<RequestListener<Object>> defaultRequestListeners;
    public boolean isImageDecodeEnabled;
    public boolean isManifestParsingEnabled;

    public Glide build(Context context) {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = GlideExecutor.g();
        }

        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = GlideExecutor.e();
        }

        if (this.animationExecutor == null) {
            this.animationExecutor = GlideExecutor.c();
        }

        // Must be filled before the pool and cache blocks below, which read their sizes from it.
        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = new MemorySizeCalculator.Builder(context).a();
        }

        if (this.connectivityMonitorFactory == null) {
            this.connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }

        if (this.bitmapPool == null) {
            int bitmapPoolSize = this.memorySizeCalculator.b();
            // A value of 0 or below selects BitmapPoolAdapter instead of an LRU pool; e.g. 0 gives
            // the adapter, while any positive size gives an LruBitmapPool of that size.
            if (bitmapPoolSize > 0) {
                this.bitmapPool = new LruBitmapPool(bitmapPoolSize);
            } else {
                this.bitmapPool = new BitmapPoolAdapter();
            }
        }

        if (this.arrayPool == null) {
            int arrayPoolSize = this.memorySizeCalculator.a();
            this.arrayPool = new LruArrayPool(arrayPoolSize);
        }

        if (this.memoryCache == null) {
            int memoryCacheSize = this.memorySizeCalculator.d();
            this.memoryCache = new LruResourceCache(memoryCacheSize);
        }

        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new InternalCacheDiskCacheFactory(context);
        }

        // A preset engine is kept as is, so the executors and disk cache factory filled in above
        // reach Glide only through this default one.
        if (this.engine == null) {
            this.engine =
                    new Engine(
                            this.memoryCache,
                            this.diskCacheFactory,
                            this.diskCacheExecutor,
                            this.sourceExecutor,
                            GlideExecutor.h(),
                            this.animationExecutor,
                            this.retentionAllowed);
        }

        // Collections.unmodifiableList returns a read-only view, so later changes to the caller's
        // list still show through; null becomes an empty list.
        if (this.defaultRequestListeners == null) {
            this.defaultRequestListeners = Collections.emptyList();
        } else {
            this.defaultRequestListeners = Collections.unmodifiableList(this.defaultRequestListeners);
        }

        // requestManagerFactory is passed on unchanged and stays null if setRequestManagerFactory
        // was never called.
        RequestManagerRetriever requestManagerBuilder = new RequestManagerRetriever(requestManagerFactory);

        return new Glide(
                context,
                this.engine,
                this.memoryCache,
                this.bitmapPool,
                this.arrayPool,
                requestManagerBuilder,
                this.connectivityMonitorFactory,
                this.logLevel,
                this.defaultRequestOptionsFactory,
                this.defaultTransitionOptions,
                this.defaultRequestListeners,
                this.isImageDecodeEnabled,
                this.isManifestParsingEnabled
        );
    }

    public void setRequestManagerFactory(RequestManagerRetriever.RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }
}
