/*
 * Glide fetcher that opens a Uri as a read-only AssetFileDescriptor through the ContentResolver.
 * The LocalUriFetcher base calls loadResource to obtain the data and close to release it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher<AssetFileDescriptor> {

   public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
      super(contentResolver, uri);
   }

   public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
   }

   public void close(AssetFileDescriptor data) throws IOException {
      data.close();
   }

   public AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
      AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
      // openAssetFileDescriptor can return null when the provider has nothing to open. Turning
      // that into FileNotFoundException makes the load fail with a reason instead of passing null
      // on.
      if (descriptor == null) {
         throw new FileNotFoundException("FileDescriptor is null for: " + uri);
      } else {
         return descriptor;
      }
   }

}
