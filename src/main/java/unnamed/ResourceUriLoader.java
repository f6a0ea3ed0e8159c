/*
 * Glide model loader for MediaStore URIs: handles accepts them, and buildLoadData returns a
 * thumbnail fetcher only when the requested size counts as a thumbnail size, otherwise null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ResourceUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class ResourceUriLoaderFactory implements ModelFetcherFactory<Uri, InputStream> {
        public final Context context;

        public ResourceUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelRegistry multiModelLoaderFactory) {
            return new ResourceUriLoader(this.context);
        }
    }

    public ResourceUriLoader(Context context) {
        // Keeps the application context rather than the given one, so the loader does not hold
        // onto a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int height, int width, Options options) {
        // A null result means this loader supplies no data for the request, here whenever the
        // height and width are not a thumbnail size.
        return MediaStoreUtils.isThumbnailSize(height, width) ? new ModelLoader.LoadData<>(new FileDataFetcher(uri), ThumbnailFetchers.buildFetcher(this.context, uri)) : null;
    }

    @Override
    public boolean handles(Uri uri) {
        // The URI test alone decides; size is checked later in buildLoadData.
        return MediaStoreUtils.isMediaStoreUri(uri);
    }
}
