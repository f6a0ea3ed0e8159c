package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** A string kept in [pref] under [key], [defaultValue] while unset. */
class StringPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: String?
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? = pref.getString(key, defaultValue)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        pref.edit().putString(key, value).apply()
    }
}
