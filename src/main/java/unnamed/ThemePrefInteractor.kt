package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The theme preferences (theme mode, colour scheme), kept in their own preference file so that
 * every change to it is a theme change. The colour scheme is the variant's primary colour and its
 * accent; ThemeSettings stores them through the PreferenceRepository.
 */
class ThemePrefInteractor(context: Context, appWidgetUpdateManager: AppWidgetUpdateManager) {

    val preferences: SharedPreferences =
        SharedPreferencesProvider.instance.getThemePreferences(context)

    private val repository: SettingsRepository = PreferenceRepository(
        ThemeSettings(preferences, ThemeModeConverter(), ColorSchemeConverter()), appWidgetUpdateManager
    )

    fun getThemeMode(): ThemeMode = repository.getColor()

    fun saveThemeMode(mode: ThemeMode) {
        repository.setColor(mode)
    }

    /** The primary colour of the chosen variant. */
    fun getColorScheme(): StatusCode = repository.getPrimary()

    fun saveStatusCode(primary: StatusCode) {
        repository.setPrimary(primary)
    }

    /** The accent colour of the chosen variant. */
    fun getAccentScheme(): StatusCode = repository.getSecondary()

    fun saveColorScheme(accent: StatusCode) {
        repository.setSecondary(accent)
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
}
