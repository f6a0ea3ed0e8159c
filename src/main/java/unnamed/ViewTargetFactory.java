/*
 * Picks the Glide ImageView target for a resource class: a Bitmap target for exactly Bitmap, a
 * Drawable target for Drawable or any subclass, and otherwise throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class ViewTargetFactory {
    public <Z> ViewTarget<ImageView, Z> getViewTarget(ImageView view, Class<Z> resourceClass) {
        // An exact match: a subclass of Bitmap is not accepted here.
        if (Bitmap.class.equals(resourceClass)) {
            return (ViewTarget<ImageView, Z>) new BitmapImageTarget(view);
        }
        // Accepts any Drawable subclass, such as BitmapDrawable.
        if (Drawable.class.isAssignableFrom(resourceClass)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(view);
        }
        throw new IllegalArgumentException("Unhandled class: " + resourceClass + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
