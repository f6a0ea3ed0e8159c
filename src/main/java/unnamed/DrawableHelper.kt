package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** The small coloured shapes of a class's row: its colour bar, its note bar and its attended mark. */
class DrawableHelper(private val density: Float) {

    /** A rectangle of the colour with corners of the given radius in dp. */
    fun getColorDrawable(@ColorInt color: Int, radius: Float): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius * density
    }

    fun createColorDrawable(@ColorInt color: Int, radius: Float): Drawable = getColorDrawable(color, radius)

    /** The note's bar: the colour at a quarter of its strength. */
    fun getNoteDrawable(@ColorInt color: Int, radius: Float): Drawable =
        getColorDrawable(color and 0x00FFFFFF or 0x40000000, radius)

    /** A filled circle of the colour. */
    fun getAttendDrawable(@ColorInt color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setSize((12 * density).toInt(), (12 * density).toInt())
    }
}
