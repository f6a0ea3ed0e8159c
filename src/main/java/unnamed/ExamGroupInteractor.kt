/*
 * Declares exam group reads and writes over ExamGroupData; ExamGroupRepositoryImpl forwards each
 * of its calls to one of these.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData

/**
 * Exam groups (sessions) by name.
 */
interface ExamGroupInteractor {

    suspend fun delete(datas: Array<out ExamGroupData>): Int

    suspend fun deleteAll()

    fun getLive(): LiveData<out List<ExamGroupData>?>

    /**
     * ExamGroupRepository documents this as the id for a name, inserted when none exists; the
     * result may be null.
     */
    suspend fun getIdAndInsert(name: String): Long?

    suspend fun getList(): List<ExamGroupData>

    suspend fun getNameList(): List<String>

    suspend fun getNameListExcept(except: Long): List<String>

    suspend fun insert(datas: Array<out ExamGroupData>): List<Long>

    suspend fun update(datas: Array<out ExamGroupData>): Int
}
