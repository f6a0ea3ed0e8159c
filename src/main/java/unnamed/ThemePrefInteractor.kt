package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The theme preferences (theme mode, colour scheme), kept in their own preference file so that
 * every change to it is a theme change. The colour scheme is the variant's primary colour and its
 * accent, each stored as its code.
 */
class ThemePrefInteractor(context: Context) {

    val preferences: SharedPreferences =
        SharedPreferencesProvider.instance.getThemePreferences(context)

    private val idConverter = IdConverter()

    fun getThemeMode(): ThemeMode = ThemeMode.fromCode(preferences.getInt(THEME_MODE, ThemeMode.Light.code))

    fun saveThemeMode(mode: ThemeMode) {
        preferences.edit().putInt(THEME_MODE, mode.code).apply()
    }

    /** The primary colour of the chosen variant. */
    fun getColorScheme(): StatusCode =
        idConverter.fromCode(preferences.getInt(PRIMARY_COLOR_SCHEME, StatusCode.Four.INSTANCE.code))

    fun saveStatusCode(primary: StatusCode) {
        preferences.edit().putInt(PRIMARY_COLOR_SCHEME, primary.code).apply()
    }

    /** The accent colour of the chosen variant. */
    fun getAccentScheme(): StatusCode =
        idConverter.fromCode(preferences.getInt(SECONDARY_COLOR_SCHEME, StatusCode.One.INSTANCE.code))

    fun saveColorScheme(accent: StatusCode) {
        preferences.edit().putInt(SECONDARY_COLOR_SCHEME, accent.code).apply()
    }

    /**
     * Emits Unit on each change of a theme preference. The listener stays registered while the
     * LiveData lives, so a change made while a screen is stopped (behind the theme screens) reaches
     * it when it starts again.
     */
    fun themeChanged(): LiveData<Unit> = object : LiveData<Unit>() {
        private val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> value = Unit }

        init {
            preferences.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    companion object {
        const val THEME_MODE = "THEME_MODE"
        const val PRIMARY_COLOR_SCHEME = "PRIMARY_COLOR_SCHEME"
        const val SECONDARY_COLOR_SCHEME = "SECONDARY_COLOR_SCHEME"
    }
}
