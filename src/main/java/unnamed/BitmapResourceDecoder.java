/*
 * Decodes a FrameDecoder into a pooled Bitmap resource by taking its next frame, accepting every
 * source.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder<FrameDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(FrameDecoder source, Options options) {
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(FrameDecoder source, int width, int height, Options options) {
        // Each call takes a further frame from the source; width, height and options are ignored.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }
}
