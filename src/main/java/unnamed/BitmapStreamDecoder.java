/*
 * Decodes a Bitmap from an InputStream by reading it into a buffer and handing an ImageDecoder
 * source to an ImageSourceBitmapDecoder, accepting every stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final ImageSourceBitmapDecoder decoder = new ImageSourceBitmapDecoder();

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        // ImageDecoder.createSource takes a ByteBuffer, so the stream is read into one first; the
        // requested size and options pass through unchanged.
        return decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
    }
}
