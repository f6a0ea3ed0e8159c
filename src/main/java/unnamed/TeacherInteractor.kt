/*
 * Declares the teacher operations the screens call: batch writes that return ids or changed-row
 * counts, a live list, and suspend lookups of names and full rows.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

/**
 * Teachers with their contacts.
 */
interface TeacherInteractor {

    suspend fun delete(vararg datas: TeacherData): Int

    suspend fun insert(vararg datas: TeacherData): List<Long>

    suspend fun update(vararg datas: TeacherData): Int

    fun getLive(): LiveData<List<TeacherItem>>

    suspend fun insertOrGetId(name: String): Long?

    suspend fun getNameList(): List<String>

    suspend fun getNameListExcept(id: Long): List<String>

    suspend fun getList(): List<TeacherData>

    suspend fun deleteAll()
}
