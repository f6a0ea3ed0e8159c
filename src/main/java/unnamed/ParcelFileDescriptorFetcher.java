/*
 * Glide fetcher that opens a content Uri for reading through a ContentResolver and yields its
 * ParcelFileDescriptor. LocalUriFetcher calls loadResource to obtain the data and close to release
 * it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public class ParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {
    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opened in read-only mode "r". A Uri that cannot be opened makes openAssetFileDescriptor
        // throw FileNotFoundException itself, while a null result is turned into the same
        // exception below.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        // The message carries the Uri so the failing source can be identified.
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        // Tells Glide that this fetcher produces ParcelFileDescriptor data.
        return ParcelFileDescriptor.class;
    }
}
