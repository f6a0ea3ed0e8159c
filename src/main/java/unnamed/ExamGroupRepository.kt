package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData

/**
 * Exam groups for the screens.
 */
interface ExamGroupRepository {

    fun getListLive(): LiveData<out List<ExamGroupData>?>

    /** The names of all groups. */
    suspend fun getAll(): List<String>

    suspend fun getAllGroupNames(): List<String>

    /** The names of all groups but the one with this id. */
    suspend fun getById(id: Long): List<String>

    /** The id of the group with this name, inserted when there is none. */
    suspend fun getGroupIdByName(name: String): Long?

    suspend fun delete(vararg data: ExamGroupData): Int

    suspend fun update(vararg data: ExamGroupData): Int

    suspend fun insert(vararg data: ExamGroupData): List<Long>
}
