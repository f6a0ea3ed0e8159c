/*
 * Declares the time table's suspend writes and reads plus one LiveData of times with counts of
 * their uses; TimeDao_Impl carries out each one, and findId gives null when no row matches.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity
import com.renmelor.timetableforstudents.d_core.db.model.TimeData

/**
 * Lesson times: start and end as text, with an optional lesson number.
 */
interface TimeDao {

    suspend fun insert(vararg entities: TimeEntity): List<Long>

    suspend fun update(vararg entities: TimeEntity): Int

    suspend fun delete(vararg entities: TimeEntity): Int

    suspend fun deleteAll(): Unit

    suspend fun getTimeList(): List<TimeData>

    suspend fun findId(timeStart: String, timeEnd: String): Long?

    suspend fun getList(): List<TimeData>

    fun getLive(): LiveData<List<TimeDataItem>>

    suspend fun getTimeListExcept(id: Long): List<TimeData>
}
