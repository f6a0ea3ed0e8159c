package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Drawables made from colours. */
public final class DrawableHelper {
    public final Context context;

    public DrawableHelper(Context context) {
        this.context = context;
    }

    /** A round dot of the colour (a colour value, not a resource). */
    public Drawable getColorDrawable(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }
}
