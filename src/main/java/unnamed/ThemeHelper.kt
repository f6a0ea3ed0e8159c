package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.renmelor.timetableforstudents.R

/**
 * Gives the screens their theme, from the theme preferences: the variant of the chosen primary
 * colour and accent, from the light palettes or, in dark mode (or when the system mode is night),
 * from the dark ones.
 */
class ThemeHelper(private val context: Context, private val themePrefInteractor: ThemePrefInteractor) {

    private val lightPalettes: PaletteProvider = MaterialPalettes()
    private val darkPalettes: PaletteProvider = MaterialPalette()

    fun isDark(): Boolean = when (themePrefInteractor.getThemeMode()) {
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
        ThemeMode.System -> context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun getPaletteProvider(): PaletteProvider = if (isDark()) darkPalettes else lightPalettes

    /** The variants of the current mode, one for each primary colour. */
    fun getThemeVariants(): List<ThemeVariant> = getPaletteProvider().getPalettes()

    @StyleRes
    fun getThemeResId(): Int {
        val variant = getThemeVariants().first { it.schemeModel === themePrefInteractor.getColorScheme() }
        val accent = variant.infoList.indexOfFirst { it.schemeModel === themePrefInteractor.getAccentScheme() }
        return variant.themeResList[accent]
    }

    /** The theme's main text colour. */
    @ColorInt
    fun getTextColor(context: Context): Int = themeColor(context, android.R.attr.textColorPrimary)

    /** The colour of selected text: the theme's accent. */
    @ColorInt
    fun getSelectedTextColor(context: Context): Int = themeColor(context, androidx.appcompat.R.attr.colorAccent)

    /** A class's own colour, from the index the colour picker stored. */
    @ColorInt
    fun getColor(context: Context, color: Int): Int = resolveColor(context, color)

    @ColorInt
    fun getDefaultTextColor(): Int = getTextColor(context)

    @ColorInt
    fun getTextColorSecondary(context: Context): Int = themeColor(context, android.R.attr.textColorSecondary)

    /** The colour of the widgets' title, which opens the app. */
    @ColorInt
    fun getButtonTextColor(context: Context): Int = getSelectedTextColor(context)

    /** A class's colour, from the index the colour picker stored. */
    @ColorInt
    fun getLessonColor(context: Context, colorIndex: Int): Int = resolveColor(context, colorIndex)

    /** The background of a floating view (the homework row's image count, the fab holder): its theme's background. */
    @ColorInt
    fun resolveBackgroundColor(view: View): Int = themeColor(view.context, android.R.attr.colorBackground)

    @ColorInt
    fun getBackgroundColor(): Int = themeColor(context, android.R.attr.colorBackground)

    /** The outline of a floating view. */
    @ColorInt
    fun getStrokeColor(context: Context): Int = getTextColorSecondary(context)

    /** The widgets' next and previous arrows, in the mode's colour. */
    fun getNextIcon(context: Context): Bitmap = iconBitmap(context, getPaletteProvider().getNextIconRes())

    fun getPrevIcon(context: Context): Bitmap = iconBitmap(context, getPaletteProvider().getPrevIconRes())

    private fun iconBitmap(context: Context, res: Int): Bitmap = AppCompatResources.getDrawable(context, res)!!.toBitmap()

    /** Read through the chosen theme: a widget's context (the application's) has no theme of the app. */
    private fun themeColor(context: Context, attr: Int): Int {
        val attrs = ContextThemeWrapper(context, getThemeResId()).obtainStyledAttributes(intArrayOf(attr))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        return color
    }

    // Timetable classes: the colours a class or type can take

    /** The colours to pick from, as (index, colour) pairs; a class keeps the index. */
    fun defaultColors(): List<Pair<Int, Int>> = listOf(
        R.color.red, R.color.pink, R.color.purple, R.color.deepPurple, R.color.indigo, R.color.blue,
        R.color.lightBlue, R.color.cyan, R.color.teal, R.color.green, R.color.lightGreen, R.color.lime,
        R.color.yellow, R.color.amber, R.color.orange, R.color.deepOrange, R.color.brown, R.color.grey, R.color.blueGrey
    ).mapIndexed { index, res -> index to ContextCompat.getColor(context, res) }

    /** The colour of a picked index; an unknown index gets the default colour. */
    @ColorInt
    fun resolveColor(context: Context, index: Int): Int =
        defaultColors().firstOrNull { it.first == index }?.second ?: getDefaultColor(context)

    /** A subject's or type's colour, from the index the colour picker stored. */
    @ColorInt
    fun getItemColor(context: Context, index: Int): Int = resolveColor(context, index)

    /** The colour of a class with no colour of its own: the theme's accent. */
    @ColorInt
    fun getDefaultColor(context: Context): Int = getSelectedTextColor(context)
}
