/*
 * A bitmap pool that keeps nothing: get and getDirty always allocate a new bitmap of the requested
 * size and config, put recycles the bitmap at once, and the memory callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {

    @Override
    public void clearMemory() {
        // Do nothing.
    }

    @Override
    public void onTrimMemory(int level) {
        // Do nothing.
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
