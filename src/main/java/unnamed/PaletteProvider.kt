package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** The colour variants of one theme mode (light or dark) and the colours drawn on them. */
interface PaletteProvider {
    fun getPalettes(): List<ThemeVariant>

    /** Each palette colour with its lighter shade. */
    fun getTintPairs(): List<Pair<Int, Int>>

    @ColorRes
    fun getLightColorRes(): Int

    @ColorRes
    fun getDarkColorRes(): Int

    @DrawableRes
    fun getPrevIconRes(): Int

    @DrawableRes
    fun getNextIconRes(): Int
}
