package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The theme preferences (theme mode, colour scheme), kept in their own preference file so that
 * every change to it is a theme change.
 */
class ThemePrefInteractor(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE)

    /** Emits Unit on each change of a theme preference while it is observed. */
    fun themeChanged(): LiveData<Unit> = object : LiveData<Unit>() {
        private val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> value = Unit }

        override fun onActive() {
            preferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
