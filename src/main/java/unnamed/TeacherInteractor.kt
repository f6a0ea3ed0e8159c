package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

/**
 * Teachers with their contacts.
 */
interface TeacherInteractor {

    suspend fun delete(datas: Array<TeacherData>): Int

    suspend fun insert(datas: Array<TeacherData>): List<Long>

    suspend fun update(datas: Array<TeacherData>): Int

    fun getLive(): LiveData<List<TeacherItem>>

    suspend fun insertOrGetId(name: String): Long?

    suspend fun getNameList(): List<String>

    suspend fun getNameListExcept(id: Long): List<String>

    suspend fun getList(): List<TeacherData>

    suspend fun deleteAll()
}
