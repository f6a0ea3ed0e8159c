package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Drawables made from colours. */
class DrawableHelper {
    /** A round dot of the colour. */
    fun getColorDrawable(color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }
}
