/*
 * Decodes android.resource URIs into bitmaps in two steps: the wrapped decoder turns the URI into
 * a drawable resource, then DrawableToBitmapConverter turns that drawable into a bitmap resource
 * at the requested size, using the bitmap pool. handles accepts a URI only when its scheme is
 * android.resource.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

public class AndroidResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {
  public final UriDrawableDecoder resourceDecoder;
  public final BitmapPool bitmapPool;

  public AndroidResourceUriDecoder(UriDrawableDecoder resourceDecoder, BitmapPool bitmapPool) {
    this.resourceDecoder = resourceDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Uri source, @NonNull Options options) {
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull Uri source, int width, int height, @NonNull Options options) {
    Resource<Drawable> drawableResource = resourceDecoder.decode(source, width, height, options);
    // A null from the wrapped decoder is passed on as null, so conversion is tried only on a
    // drawable that really was decoded.
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = drawableResource.get();
    return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
  }
}
