/*
 * Declares exam group queries: the names of all groups or of all but one id, an id lookup by name,
 * and a LiveData of all groups. It also declares batch insert, update and delete.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.ExamGroupEntity
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData

/**
 * Room DAO of AppDB; ExamGroupDaoImpl holds its queries.
 */
interface ExamGroupDao {

    suspend fun deleteAll(): Unit

    suspend fun getAllExamGroupData(): List<ExamGroupData>

    /**
     * getOtherGroupNames and getAllGroupNames are not suspend, so they block the calling thread.
     */
    fun getOtherGroupNames(id: Long): List<String>

    fun getAllGroupNames(): List<String>

    suspend fun findIdByName(name: String): Long?

    fun observeAll(): LiveData<List<ExamGroupData>>

    suspend fun deleteAll(vararg entities: ExamGroupEntity): Int

    suspend fun insertAll(vararg entities: ExamGroupEntity): List<Long>

    suspend fun updateAll(vararg entities: ExamGroupEntity): Int
}
