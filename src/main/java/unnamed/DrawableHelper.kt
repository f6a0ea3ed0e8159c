package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** The colour marks of classes (colour bar, note bar, attended mark, picker marks) and the app's drawables. */
class DrawableHelper(private val context: Context) {
    private val density = context.resources.displayMetrics.density

    fun getDrawable(@DrawableRes res: Int): Drawable? = AppCompatResources.getDrawable(context, res)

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

    fun createColorDrawable(@ColorInt color: Int): Drawable = getColorDrawable(color)

    fun createColorDrawable(@ColorInt color: Int, radius: Float): Drawable = getColorDrawable(color, radius)

    /** The background of a floating view: a rectangle of the colour with corners of the given radius in dp. */
    fun createRoundedBackground(@ColorInt color: Int, radius: Float): GradientDrawable =
        getColorDrawable(color, radius) as GradientDrawable

    /** The same, ringed with a 1 dp line of the stroke colour. */
    fun createOutlinedBackground(@ColorInt color: Int, @ColorInt strokeColor: Int, radius: Float): GradientDrawable =
        createRoundedBackground(color, radius).apply { setStroke(px(context, 1), strokeColor) }

    /** The note's bar: the colour at a quarter of its strength. */
    fun getNoteDrawable(@ColorInt color: Int, radius: Float): Drawable =
        getColorDrawable(color and 0x00FFFFFF or 0x40000000, radius)

    /** A filled circle of the colour. */
    fun getAttendDrawable(@ColorInt color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setSize((12 * density).toInt(), (12 * density).toInt())
    }

    /** A round mark filled with the colour and ringed in the text colour: the chosen one. */
    fun createSelectedDrawable(context: Context, @ColorInt color: Int, widthDp: Int): Drawable =
        (createColorDrawable(color) as GradientDrawable).apply {
            setStroke(px(context, widthDp), context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
                .run { getColor(0, Color.BLACK).also { recycle() } })
        }

    /** An empty ring in the colour: no colour picked. */
    fun createOutlined(context: Context, @ColorInt color: Int, widthDp: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(px(context, widthDp), color)
    }

    private fun px(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density).toInt()
}
