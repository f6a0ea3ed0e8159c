/*
 * Decodes a stream into a bitmap through the Downsampler. The stream is first wrapped in a
 * RecyclableBufferedInputStream unless it already is one. Reads pass through an ExceptionCatcher,
 * so read errors are recorded rather than lost. BitmapDecodeCallbacks lets the Downsampler fix the
 * mark limit once bounds are read, and it rethrows any recorded error after decoding.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper class that decodes {@link InputStream}s to {@link Bitmap}s using
 * {@link Downsampler}.
 */
@SuppressWarnings("WeakerAccess")
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return downsampler.handles(source);
    }

    @Override
    public Resource2<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        final RecyclableBufferedInputStream bufferedStream;
        // Tracks ownership: only a buffer created here is released here; a stream that arrives
        // already buffered stays the caller's to release.
        final boolean ownsBufferedStream;
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        // Keeps exceptions thrown while reading so they can be rethrown after decoding.
        final ExceptionCatcher exceptionCatcher = ExceptionCatcher.obtain(bufferedStream);

        try {
            return downsampler.decode(new MarkEnforcingInputStream(exceptionCatcher), width, height, options, new BitmapDecodeCallbacks(bufferedStream, exceptionCatcher));
        } finally {
            // Runs in finally, so the catcher and any buffer owned here are released whether
            // decoding returns or throws.
            exceptionCatcher.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    /**
     * Holds the same buffered stream and catcher that this decode reads through, so its callbacks
     * act on the state of this one decode.
     */
    public static class BitmapDecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream recyclableStream;
        public final ExceptionCatcher exceptionCatcher;

        public BitmapDecodeCallbacks(RecyclableBufferedInputStream recyclableStream, ExceptionCatcher exceptionCatcher) {
            this.recyclableStream = recyclableStream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            recyclableStream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
            try {
                // A decode can return a bitmap even though a read failed underneath. In that case
                // the recorded exception wins: the bitmap goes back to the pool and the exception
                // is rethrown.
                IOException e = exceptionCatcher.getException();
                if (e != null) {
                    if (downsampled != null) {
                        bitmapPool.put(downsampled);
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // sneakyThrow lets the checked IOException escape a callback that declares none,
                // so callers of decode still receive it as an IOException.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
