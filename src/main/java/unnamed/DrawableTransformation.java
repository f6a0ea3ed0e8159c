/*
 * Adapts a bitmap transformation so it can run on any Drawable: the drawable is turned into a
 * pooled bitmap, transformed, and wrapped back as a drawable resource. Disk cache keys, equality
 * and hashing all come from the wrapped bitmap transformation alone. The required flag decides
 * whether a drawable that cannot become a bitmap is an error or is passed through untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot be converted to a bitmap makes transform throw instead of
     * returning the input.
     */
    public final boolean required;

    public DrawableTransformation(ResourceTransformation<Bitmap> wrapped, boolean required) {
        this.bitmapTransformation = wrapped;
        this.required = required;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the wrapped transformation feeds the key, so two wrappers differing just in
        // required produce the same cache key.
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            // Equality ignores required, matching the key and hashCode above.
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public Resource2<Drawable> transform(Context context, Resource2<Drawable> resource, int outWidth,
                                        int outHeight) {
        // The bitmap pool from Glide backs the converted bitmap, so intermediate bitmaps can be
        // reused rather than freshly allocated.
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        Resource2<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource != null) {
            Resource2<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // A different resource means the transformation produced a new bitmap, which is
            // wrapped as a drawable.
            if (!transformed.equals(bitmapResource)) {
                return toDrawableResource(context, transformed);
            } else {
                // The transformation returned the converted bitmap unchanged, so that intermediate
                // resource is released and the caller's original drawable resource is returned
                // instead.
                transformed.recycle();
                return resource;
            }
        } else if (required) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        } else {
            // We can't convert the drawable into a Bitmap, and our transformation is optional, so just return
            // the original Drawable.
            return resource;
        }
    }

    @SuppressWarnings("unchecked")
    public ResourceTransformation<BitmapDrawable> asBitmapDrawable() {
        // Casting through a wildcard type is needed because Java generics will not cast Drawable
        // to BitmapDrawable directly; the same object is reused.
        return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation<?>) this;
    }

    @SuppressWarnings("unchecked")
    public final Resource2<Drawable> toDrawableResource(Context context, Resource2<Bitmap> bitmapResource) {
        // Wraps the bitmap as a lazily created BitmapDrawable resource and casts it to the
        // Drawable resource type the interface returns.
        return (Resource2<Drawable>) (Resource2) LazyBitmapDrawableResource.obtain(context.getResources(), bitmapResource);
    }
}
