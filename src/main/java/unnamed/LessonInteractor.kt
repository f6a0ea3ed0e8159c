/*
 * Declares suspend reads and writes of LessonData, where delete and update return an Int and
 * insert a list of Long, plus one LiveData of rows to observe.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData

/**
 * Lessons (subjects).
 */
interface LessonInteractor {

    suspend fun delete(vararg data: LessonData): Int

    suspend fun insert(vararg data: LessonData): List<Long>

    fun getLive(): LiveData<List<LessonListItem>>

    suspend fun update(vararg data: LessonData): Int

    suspend fun insertOrGetId(name: String): Long?

    suspend fun getNameList(): List<String>

    suspend fun getNameListExcept(id: Long): List<String>

    suspend fun getList(): List<LessonData>

    suspend fun deleteAll()
}
