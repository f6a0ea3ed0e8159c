/*
 * Dispatches on the runtime type of the drawable. Bitmap drawables have their bitmap wrapped in a
 * pool-backed resource for the bitmap transcoder. GIF drawables pass on the incoming resource
 * unchanged. Any other drawable yields null, so callers must handle a missing result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Transcodes {@link android.graphics.drawable.Drawable}s to byte arrays.
 *
 * <p>A {@link GifDrawable} is transcoded with the GIF transcoder, a {@link BitmapDrawable}
 * has its {@link android.graphics.Bitmap} transcoded with the bitmap transcoder.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;


    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource2<byte[]> transcode(@NonNull Resource2<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the BitmapDrawable's bitmap is passed on, wrapped in a new Bitmap resource, so
            // the bitmap transcoder never sees the drawable itself.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The same resource object is passed on, retyped by castToGifDrawable; this holds only
            // because the instanceof check above proved the drawable is a GifDrawable.
            return gifTranscoder.transcode(castToGifDrawable(toTranscode), options);
        } else {
            // Other drawable types are not handled.
            return null;
        }
    }

    /**
     * Unchecked cast through the raw type: nothing is converted, so callers must already know that
     * the wrapped drawable is a GifDrawable.
     */
    public static Resource2<GifDrawable> castToGifDrawable(Resource2<Drawable> drawable) {
        return (Resource2<GifDrawable>) (Resource2) drawable;
    }
}
