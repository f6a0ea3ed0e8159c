/*
 * Declares the attendance storage operations that screens and repositories call. Writes take any
 * number of records in one call: insert returns a list of longs, while update and delete return a
 * count. Reads come in two forms: LiveData that emits again when the data changes, or suspend
 * calls that return a single snapshot.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import java.util.Date

/**
 * Attendance marks, read and written through AttendDao.
 */
interface AttendInteractor {

    suspend fun insert(vararg attends: AttendData): List<Long>

    suspend fun update(vararg attends: AttendData): Int

    suspend fun delete(vararg attends: AttendData): Int

    suspend fun deleteByLessonId(lessonId: Long)

    fun getLiveAll(): LiveData<List<LessonAttendInfo>>

    fun getLiveByStudentId(studentId: Long): LiveData<List<AttendFullData>>

    suspend fun getDateList(lessonId: Long): List<Date>

    fun getLiveByLessonId(lessonId: Long): LiveData<List<AttendFullData>>

    suspend fun getList(): List<AttendData>

    suspend fun deleteAll()
}
