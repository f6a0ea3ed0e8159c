package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.TimeData

/**
 * Lesson times for the screens.
 */
interface TimeRepository {

    /** Every lesson time, in order of start. */
    suspend fun getAll(): List<TimeData>

    /** The id of the stored lesson time with this start and end, or null when there is none. */
    suspend fun findId(start: String, end: String): Long?

    /** The id of the lesson time with this start and end, stored first when there is none. */
    suspend fun insertOrGetId(start: String, end: String): Long?
}
