/*
 * Turns a ByteBuffer into a Bitmap: the buffer becomes an ImageDecoder source, which is passed
 * with the target width, height and options to the single fv0 instance created in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder
implements yq0<ByteBuffer, Bitmap>
{
    public final fv0 decoder;

    @Override
    public boolean b(ByteBuffer byteBuffer, wq0 options) {
        // Every buffer is reported as decodable, whatever the options.
        return true;
    }

    @Override
    public Resource2<Bitmap> a(ByteBuffer byteBuffer, int width, int height, wq0 options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        return this.decoder.a(source, width, height, options);
    }

    public ByteBufferBitmapDecoder() {
        this.decoder = new fv0();
    }
}
