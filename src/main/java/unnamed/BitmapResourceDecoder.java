package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Accepts every GifDecoder and turns its next frame into a pooled bitmap resource.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(GifDecoder source, Options options) {
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(GifDecoder source, int width, int height, Options options) {
        // Each call takes getNextFrame(), so repeated decodes need not return the same frame.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }
}
