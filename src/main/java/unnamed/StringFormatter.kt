package unnamed

/** Texts built from the settings and the timetable's data. */
interface StringFormatter {
    /** One title per week of the cycle: its name, or "Week n" where it has none. */
    fun getWeekTitles(): List<String>

    /** The subject's name, followed by its type in brackets when it has one. */
    fun formatSubject(name: String, type: String?): String

    fun getAllLessonsLabel(): String
}
