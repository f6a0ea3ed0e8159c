/*
 * Declares the operations on the lesson table: batch insert, update and delete, clearing the
 * table, an observable list with usage counts, and lookups by name or id.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity
import com.renmelor.timetableforstudents.d_core.db.model.LessonData

/**
 * Lessons (subjects) by name and colour.
 */
interface LessonDao {

    suspend fun insertAndGetIds(vararg entities: LessonEntity): List<Long>

    suspend fun update(vararg entities: LessonEntity): Int

    suspend fun delete(vararg entities: LessonEntity): Int

    suspend fun deleteAll(): Unit

    fun getAllLive(): LiveData<List<LessonListItem>>

    /**
     * Resolves to null when no lesson has that name.
     */
    suspend fun getIdByName(name: String): Long?

    suspend fun getNameList(): List<String>

    suspend fun getNameListExcept(id: Long): List<String>

    suspend fun getAll(): List<LessonData>
}
