package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** The small coloured shapes of a class's row (its colour bar, note bar and attended mark) and of a colour's swatch. */
class DrawableHelper(private val context: Context) {
    private val density = context.resources.displayMetrics.density

    /** A rectangle of the colour with corners of the given radius in dp. */
    fun getColorDrawable(@ColorInt color: Int, radius: Float): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius * density
    }

    /** A round dot of the colour (a colour value, not a resource). */
    fun getColorDrawable(@ColorInt color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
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

    /** A colour variant's swatch: a circle of the colour resource. */
    fun getDrawable(colorRes: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(context, colorRes))
        setSize((32 * density).toInt(), (32 * density).toInt())
    }
}
