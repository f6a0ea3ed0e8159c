/*
 * Adapts a bitmap-only transformation to Glide's resource-based Transformation. The final
 * transform method checks the requested size and resolves the original-size sentinel against the
 * source bitmap. It hands the pixel work to the subclass's transformBitmap, which also receives
 * the shared bitmap pool. The result is wrapped in a new resource only when a different bitmap
 * comes back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
	@Override
	public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		if (!Util.isValidDimensions(outWidth, outHeight)) {
			throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: "
					+ outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
		}
		BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
		Bitmap toTransform = resource.get();

		// The size check lets Integer.MIN_VALUE through as "keep the original size". For example,
		// outWidth MIN_VALUE on a 640-pixel-wide bitmap gives targetWidth 640.
		int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
		int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

		Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

		final Resource<Bitmap> result;
		// If the same bitmap is returned, the incoming resource is passed back unchanged. A new
		// bitmap is wrapped together with the pool, so the bitmap goes back to that pool when the
		// resource is recycled.
		if (toTransform.equals(transformed)) {
			result = resource;
		} else {
			result = BitmapResource.obtain(transformed, bitmapPool);
		}

		return result;
	}

	public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
