package unnamed

/** The texts put together from week, type and subject names (LabelProvider). */
interface LabelFormatter {
    /** A title for each week of the cycle: its name, or "Week n". */
    fun getWeekLabels(): List<String>

    fun getTypeLabels(list: List<@JvmWildcard TimetableItemType>): List<String>

    fun getTimetableTitle(): String

    fun formatWeekNames(list: List<String?>): List<String>

    fun formatCanceledClass(text: String): String

    fun getWeekName(name: String?, index: Int): String

    fun formatSubjectName(name: String, detail: String?): String

    fun formatTimeSubject(time: String, subject: String): String

    /** The week titles, the current and the next week marked, each with its dates when shown. */
    fun getWeekStatusLabels(): List<String>
}
