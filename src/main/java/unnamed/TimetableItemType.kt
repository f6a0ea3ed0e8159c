package unnamed

/** The sources a lesson's colour can come from, in the order of their priority. */
enum class TimetableItemType {
    TIMETABLE,
    LESSON,
    TYPE
}
