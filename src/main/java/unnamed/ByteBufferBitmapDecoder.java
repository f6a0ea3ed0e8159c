package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

/**
 * ImageDecoder needs API 28, so this decoder works only there and above.
 */
public final class ByteBufferBitmapDecoder
implements ResourceDecoder<ByteBuffer, Bitmap>
{
    public final BitmapImageDecoderResourceDecoder decoder;

    @Override
    public boolean b(ByteBuffer byteBuffer, Options options) {
        return true;
    }

    @Override
    public Resource2<Bitmap> a(ByteBuffer byteBuffer, int width, int height, Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        return this.decoder.a(source, width, height, options);
    }

    public ByteBufferBitmapDecoder() {
        this.decoder = new BitmapImageDecoderResourceDecoder();
    }
}
