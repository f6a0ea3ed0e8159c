/*
 * Suspend methods read or write once, while the LiveData methods emit again whenever a table their
 * query reads changes. The writes take any number of entities in one call and return the new ids
 * or the count of rows affected.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.AttendEntity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import java.util.Date

/**
 * Attendance marks: one row per lesson, time and date attended.
 */
interface AttendDao {

    suspend fun insertAndGetIds(vararg entities: AttendEntity): List<Long>

    suspend fun updateAll(vararg entities: AttendEntity): Int

    suspend fun delete(vararg entities: AttendEntity): Int

    suspend fun deleteByLessonId(lessonId: Long): Unit

    suspend fun deleteAll(): Unit

    fun getLiveAll(): LiveData<List<LessonAttendInfo>>

    /**
     * Filters on the timeId it is given.
     */
    fun getLiveByStudentId(timeId: Long): LiveData<List<AttendFullData>>

    fun getLiveByLessonId(lessonId: Long): LiveData<List<AttendFullData>>

    suspend fun getDateList(lessonId: Long): List<Date>

    suspend fun getList(): List<AttendData>
}
