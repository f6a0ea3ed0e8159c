package unnamed

/**
 * One timetable entry's time on a day, with the dayWeek row or date row that put it there.
 */
data class TimetableTimeAndDate(
    val id: Long,
    val timeStart: String,
    val timeEnd: String,
    val dayWeekId: Long?,
    val dateId: Long?
)
