/*
 * Implements TimeRepository by forwarding to a TimeInteractor. Single-item writes are wrapped in
 * one-element arrays for the batch calls, and their returned ids and counts are dropped.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData

class TimeRepositoryImpl(private val interactor: TimeInteractor) : TimeRepository {

    override suspend fun getAll(): List<TimeData> = interactor.getTimeList()

    /**
     * Filters the full list in memory and returns the first exact match's id, or null when none
     * matches.
     */
    override suspend fun findId(start: String, end: String): Long? =
        interactor.getTimeList().firstOrNull { it.start == start && it.end == end }?.id

    override fun getList(): LiveData<List<TimeDataItem>> = interactor.getLive()

    override suspend fun getTimesForId(id: Long): List<TimeData> = interactor.getTimeListExcept(id)

    override suspend fun insert(data: TimeData) {
        interactor.insert(arrayOf(data))
    }

    override suspend fun update(data: TimeData) {
        interactor.update(arrayOf(data))
    }

    override suspend fun delete(data: TimeData) {
        interactor.delete(arrayOf(data))
    }
    override suspend fun insertOrGetId(start: String, end: String): Long? = interactor.insertOrGetId(start, end)
}
