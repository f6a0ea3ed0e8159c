package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.renmelor.timetableforstudents.R

/**
 * Gives the screens their theme, from the theme preferences. The styles for each theme mode and
 * colour scheme come with the theme settings; until then every screen uses the app's base theme.
 */
class ThemeHelper(private val themePrefInteractor: ThemePrefInteractor) {

    @StyleRes
    fun getThemeResId(): Int = R.style.AppTheme

    /** The theme's main text colour. */
    @ColorInt
    fun getTextColor(context: Context): Int = themeColor(context, android.R.attr.textColorPrimary)

    /** The colour of selected text: the theme's accent. */
    @ColorInt
    fun getSelectedTextColor(context: Context): Int = themeColor(context, androidx.appcompat.R.attr.colorAccent)

    private fun themeColor(context: Context, attr: Int): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(attr))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        return color
    }
}
