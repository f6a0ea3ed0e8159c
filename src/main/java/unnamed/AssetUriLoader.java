package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    // Length of "file:///android_asset/"
    public static final int assetPrefixLength = 0x16;
    /**
     * Passed to every fetcher the factory creates; the nested factories supply the AssetManager
     * they were built with.
     */
    public final AssetManager assetManager;
    public final FetcherFactory<Data> factory;

    /**
     * Turns an asset-relative path such as img/a.png into a DataFetcher of the loader's data type.
     */
    public interface FetcherFactory<Data> {
        DataFetcher<Data> newFetcher(AssetManager assetManager, String path);
    }

    public static class FileDescriptorFactory implements ModelFetcherFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> newFetcher(AssetManager assetManager, String str) {
            return new FileDescriptorAssetPathFetcher(assetManager, str);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> buildLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Passes itself as the FetcherFactory, so the built loader calls back into newFetcher
            // above for each request.
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }

    public static class StreamFactory implements ModelFetcherFactory<Uri, InputStream>, FetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> newFetcher(AssetManager assetManager, String str) {
            return new AssetStreamFetcher(assetManager, str);
        }

        @Override
        public ModelLoader<Uri, InputStream> buildLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }

    public AssetUriLoader(AssetManager assetManager, FetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int height, int width, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.factory.newFetcher(this.assetManager, uri.toString().substring(assetPrefixLength)));
    }

    @Override
    public boolean handles(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
