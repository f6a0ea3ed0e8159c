/*
 * Declares the teacher queries: a live list of teacher rows, plain reads of teacher data and
 * names, and name inserts, beside the batch writes BatchDao gives over TeacherEntity.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

interface TeacherDao : BatchDao<TeacherEntity> {

    fun observeTeachers(): LiveData<List<TeacherItem>>

    suspend fun getTeacherData(): List<TeacherData>

    /**
     * The returned id is nullable, so callers must handle a null result.
     */
    suspend fun insertName(name: String): Long?

    suspend fun getNamesById(id: Long): List<String>

    suspend fun getAllNames(): List<String>

    suspend fun clearAll(): Unit
}
