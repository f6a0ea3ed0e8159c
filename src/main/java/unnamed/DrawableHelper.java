package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/** Draws a colour variant's swatch: a circle of the colour. */
public final class DrawableHelper {
    public final Context context;

    public DrawableHelper(Context context) {
        this.context = context;
    }

    public Drawable getDrawable(int colorRes) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, colorRes));
        int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
        circle.setSize(size, size);
        return circle;
    }
}
