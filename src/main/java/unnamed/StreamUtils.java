/*
 * Copies an input stream to an output stream in fixed-size chunks, returning the byte count, and
 * reads a whole stream into a byte array. readBytes goes through the masked copyTo overload, which
 * picks the default buffer size, and that overload then calls the plain copy loop.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Byte-stream helpers.
 */
public final class StreamUtils {

    public static final long copyTo(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "$this$copyTo");
        Intrinsics.checkNotNullParameter(outputStream, "out");
        byte[] byteArray = new byte[bufferSize];
        long total = 0;
        // The loop ends only when read returns -1; a read of 0 bytes writes nothing and continues.
        int n = inputStream.read(byteArray);
        while (n >= 0) {
            outputStream.write(byteArray, 0, n);
            // Total is a long, so counts above Integer.MAX_VALUE bytes are kept.
            total += n;
            n = inputStream.read(byteArray);
        }
        return total;
    }

    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "$this$readBytes");
        // Capacity starts at the larger of 8192 and the stream's available estimate, and the
        // buffer grows beyond that as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        // Mask 2 replaces the 0 buffer size with 8192; the trailing null is not read.
        copyTo(inputStream, byteArrayOutputStream, 0, 2, null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
        return byteArray;
    }

    // Bit 2 of mask selects the default buffer size of 8192 bytes
    public static long copyTo(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object marker) throws IOException {
        int size = (mask & 2) != 0 ? 8192 : bufferSize;
        return copyTo(inputStream, outputStream, size);
    }
}
