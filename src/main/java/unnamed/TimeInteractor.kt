/*
 * Declares the lesson-time operations that TimeRepositoryImpl forwards to. insert, update and
 * delete take arrays of TimeData; insert returns the new ids, while update and delete return an
 * Int.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData

/**
 * Lesson times.
 */
interface TimeInteractor {

    suspend fun getTimeList(): List<TimeData>

    suspend fun delete(datas: Array<TimeData>): Int

    suspend fun insertOrGetId(first: String, second: String): Long?

    suspend fun deleteAll()

    suspend fun getList(): List<TimeData>

    fun getLive(): LiveData<List<TimeDataItem>>

    suspend fun insert(datas: Array<TimeData>): List<Long>

    suspend fun update(datas: Array<TimeData>): Int

    suspend fun getTimeListExcept(id: Long): List<TimeData>
}
