package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData

/**
 * Lesson times for the screens.
 */
interface TimeRepository {

    /** Every lesson time, in order of start. */
    suspend fun getAll(): List<TimeData>

    /** The id of the stored lesson time with this start and end, or null when there is none. */
    suspend fun findId(start: String, end: String): Long?

    /** The lesson times with their use counts, following every change. */
    fun getList(): LiveData<List<TimeDataItem>>

    /** Every lesson time but the one with this id (the one being edited). */
    suspend fun getTimesForId(id: Long): List<TimeData>

    suspend fun insert(data: TimeData)

    suspend fun update(data: TimeData)

    suspend fun delete(data: TimeData)
    /** The id of the lesson time with this start and end, stored first when there is none. */
    suspend fun insertOrGetId(start: String, end: String): Long?
}
