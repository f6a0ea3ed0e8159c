package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Draws the colour marks of classes and the app's drawables. */
class DrawableHelper(private val context: Context) {

    fun getDrawable(@DrawableRes res: Int): Drawable? = AppCompatResources.getDrawable(context, res)

    /** A round mark filled with the colour. */
    fun createColorDrawable(@ColorInt color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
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
