package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** A boolean kept in [pref] under [key], [defaultValue] while unset. */
class BooleanPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean = pref.getBoolean(key, defaultValue)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        pref.edit().putBoolean(key, value).apply()
    }
}
