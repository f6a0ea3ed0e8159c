package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** A long kept in [pref] under [key], [defaultValue] while unset. */
class LongPreference(
    private val pref: SharedPreferences,
    private val key: String,
    private val defaultValue: Long
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Long = pref.getLong(key, defaultValue)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        pref.edit().putLong(key, value).apply()
    }
}
