/*
 * Declares the attendance operations the screens use. Reads come in two kinds: LiveData streams
 * that follow a lesson, a schedule or the overall statistics, and a suspend call that returns a
 * lesson's dates. Writes mirror the interactor's insert, update and delete calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import java.util.Date

/**
 * Attendance for the screens; every write refreshes the widgets.
 */
interface AttendRepository {

    fun observeAttendsByLesson(lessonId: Long): LiveData<List<AttendFullData>>

    suspend fun getAttendDates(lessonId: Long): List<Date>

    /**
     * Takes a schedule id, not a lesson id, unlike observeAttendsByLesson.
     */
    fun observeAttendsByLessonSet(scheduleId: Long): LiveData<List<AttendFullData>>

    fun observeAttendStats(): LiveData<List<LessonAttendInfo>>

    suspend fun deleteByLessonId(lessonId: Long)

    suspend fun delete(vararg data: AttendData): Int

    suspend fun update(vararg data: AttendData): Int

    suspend fun insert(vararg data: AttendData): List<Long>
}
