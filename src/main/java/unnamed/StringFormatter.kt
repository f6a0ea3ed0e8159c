package unnamed

/** The texts the screens build from the settings, such as the weeks' names. */
interface StringFormatter {
    /** The week's own name, or "Week n" (n counted from 1) for a week with none. */
    fun formatWeekName(name: String?, index: Int): String

    fun toWeekNames(names: List<String?>): List<String>
}
