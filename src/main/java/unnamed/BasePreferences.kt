package unnamed

import android.content.SharedPreferences

/**
 * Base of the preference classes. On creation it brings the stored preferences up to [version],
 * running each migration that starts at the stored version, and records it. A file shared by
 * classes of different versions keeps the highest.
 */
abstract class BasePreferences(
    val pref: SharedPreferences,
    migrations: List<Migration<SharedPreferences>>,
    version: Int
) {
    init {
        var stored = pref.getInt(VERSION_KEY, 1)
        if (stored < version) {
            while (stored < version) {
                val migration = migrations.firstOrNull { it.startVersion == stored } ?: break
                migration.migrate(pref)
                stored = migration.endVersion
            }
            pref.edit().putInt(VERSION_KEY, version).apply()
        }
    }

    companion object {
        const val VERSION_KEY = "PREFERENCES_VERSION"
    }
}
