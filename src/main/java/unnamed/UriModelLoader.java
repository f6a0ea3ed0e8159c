/*
 * Glide model loader for Uri models whose scheme is file, android.resource or content. Each load
 * pairs an ObjectKey of the Uri, used as the cache key, with a fetcher from the injected
 * FetcherFactory. Each of the three nested factories holds a ContentResolver and creates the
 * fetcher for one data type: AssetFileDescriptor, InputStream or ParcelFileDescriptor. When
 * Glide's registry asks, each factory also builds a UriModelLoader around itself, so one object
 * serves as both loader factory and fetcher factory.
 */
package unnamed;

import com.bumptech.glide.signature.ObjectKey;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES;
    public final FetcherFactory<Data> fetcherFactory;

    public UriModelLoader(FetcherFactory<Data> factory) {
        this.fetcherFactory = factory;
    }

    @Override
    public boolean handles(Uri uri) {
        // getScheme returns null for a relative Uri. HashSet allows contains(null), which is false
        // here, so such a Uri is not handled.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options are ignored. The key depends only on the Uri, so the same Uri
        // requested at different sizes shares one source key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.fetcherFactory.createFetcher(uri));
    }

    static {
        // Scheme matching is exact and case-sensitive, so "FILE" or "Content" would not match.
        HashSet<String> hashSet = new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"}));
        // The set is wrapped read-only so callers cannot change this shared static set.
        SCHEMES = Collections.unmodifiableSet(hashSet);
    }

    public interface FetcherFactory<Data> {
        DataFetcher<Data> createFetcher(Uri uri);
    }

    public static final class AssetFileDescriptorFactory implements ModelFetcherFactory<Uri, AssetFileDescriptor>, UriModelLoader.FetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri model) {
            return new AssetFileDescriptorFetcher(this.contentResolver, model);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> buildLoader(MultiModelLoaderFactory registry) {
            // Each call builds a new loader that shares this factory and its ContentResolver.
            return new UriModelLoader<>(this);
        }
    }

    public static class InputStreamFactory implements ModelFetcherFactory<Uri, InputStream>, UriModelLoader.FetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri model) {
            return new StreamLocalUriFetcher(this.contentResolver, model);
        }

        @Override
        public ModelLoader<Uri, InputStream> buildLoader(MultiModelLoaderFactory registry) {
            // Each call builds a new loader around this factory, so every InputStream fetcher it
            // makes reads through the same ContentResolver.
            return new UriModelLoader<>(this);
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelFetcherFactory<Uri, ParcelFileDescriptor>, UriModelLoader.FetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri model) {
            return new ParcelFileDescriptorFetcher(this.contentResolver, model);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> buildLoader(MultiModelLoaderFactory registry) {
            // Each call builds a new loader that reuses this factory for ParcelFileDescriptor
            // fetchers.
            return new UriModelLoader<>(this);
        }
    }
}
