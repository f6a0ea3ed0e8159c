package unnamed

import java.util.Date

/**
 * The timetable for the screens. Only what the homework editor asks is here so far: the date of
 * the next class of a lesson, from the given date on, or null when there is none.
 */
interface TimetableRepository {
    suspend fun getNextLessonDate(id: Long, date: Date): Date?
}
