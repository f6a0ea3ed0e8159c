/*
 * Declares a decoder that yields frames as Bitmaps from a ByteBuffer and accepts a default Bitmap
 * config. BitmapArrayPool declares paired get and put methods for Bitmaps, int arrays and byte
 * arrays.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface GifDecoder {
    void clear();

    int a();

    Bitmap getNextFrame();

    int d();

    ByteBuffer getData();

    void c();

    int e();

    int f();

    void i();

    void setDefaultBitmapConfig(Bitmap.Config config);

    interface BitmapArrayPool {
        void putBitmap(Bitmap bitmap);

        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void putIntArray(int[] bytes);

        int[] getIntArray(int len);

        void putByteArray(byte[] bytes);

        byte[] getByteArray(int len);
    }
}
