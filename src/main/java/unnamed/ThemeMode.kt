package unnamed

/** The theme mode: always light, always dark, or following the system's night setting. */
sealed class ThemeMode(val code: Int) {
    object Light : ThemeMode(0)
    object Dark : ThemeMode(1)
    object System : ThemeMode(2)

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ThemeMode = when (code) {
            Dark.code -> Dark
            System.code -> System
            else -> Light
        }
    }
}
