/*
 * Glide header parser that never detects an image type and reads orientation only from the EXIF
 * Orientation tag through ExifReader. Both getType overloads return UNKNOWN. The ByteBuffer
 * overload of getOrientation wraps the buffer as a stream and delegates to the stream overload, so
 * both paths give the same result.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) {
        final ExifReader exifReader = new ExifReader(is);
        // The value 1 is passed as the fallback for the tag.
        int orientation = exifReader.getInt("Orientation", 1);
        // An orientation of 0 is reported as -1.
        if (orientation == 0) {
            orientation = -1;
        }
        return orientation;
    }

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }
}
