package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

/**
 * Teachers for the screens; writes reschedule the next-lesson notification and refresh the widgets.
 */
interface TeacherRepository {

    suspend fun getTeacherNames(id: Long): List<String>

    suspend fun getAllTeacherNames(): List<String>

    suspend fun insertOrGetId(name: String): Long?

    fun getTeachersLiveData(): LiveData<List<TeacherItem>>

    suspend fun delete(teachers: Array<out TeacherData>): Int

    suspend fun update(teachers: Array<out TeacherData>): Int

    suspend fun insert(teachers: Array<out TeacherData>): List<Long>
}
