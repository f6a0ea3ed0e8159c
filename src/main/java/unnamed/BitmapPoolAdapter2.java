package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Supplies bitmaps from a bitmap store and arrays from an optional array pool.
 */
public final class BitmapPoolAdapter2 implements BitmapPool.BitmapArrayPool {
    /**
     * Bitmaps always go through this store, so it must be non-null. The array pool is optional.
     */
    public final BitmapStore bitmapPool;
    public final ArrayPool arrayPool;

    public BitmapPoolAdapter2(BitmapStore bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public Bitmap obtainBitmap(int width, int height,
                               @NonNull Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public void putBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void putByteArray(byte[] bytes) {
        // Without an array pool, put methods drop the array and get methods allocate a fresh array
        // of the requested size. Callers behave the same either way.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public byte[] getByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void putIntArray(int[] bytes) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public int[] getIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }
}
