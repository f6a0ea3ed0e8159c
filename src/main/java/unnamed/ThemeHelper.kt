package unnamed

import androidx.annotation.StyleRes
import com.renmelor.timetableforstudents.R

/**
 * Gives the screens their theme, from the theme preferences. The styles for each theme mode and
 * colour scheme come with the theme settings; until then every screen uses the app's base theme.
 */
class ThemeHelper(private val themePrefInteractor: ThemePrefInteractor) {

    @StyleRes
    fun getThemeResId(): Int = R.style.AppTheme
}
