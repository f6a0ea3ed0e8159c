/*
 * Implements ExamGroupRepository by passing each call straight to ExamGroupInteractor. getAll and
 * getAllGroupNames both return the same name list.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData

class ExamGroupRepositoryImpl(
    private val interactor: ExamGroupInteractor
) : ExamGroupRepository {

    override fun getListLive(): LiveData<out List<ExamGroupData>?> = interactor.getLive()

    override suspend fun getAll(): List<String> = interactor.getNameList()

    override suspend fun getAllGroupNames(): List<String> = interactor.getNameList()

    /**
     * getById returns names, not a group: the names of every group except the one with this id.
     */
    override suspend fun getById(id: Long): List<String> = interactor.getNameListExcept(id)

    override suspend fun getGroupIdByName(name: String): Long? = interactor.getIdAndInsert(name)

    /**
     * The vararg arrays are handed to the interactor as they are.
     */
    override suspend fun delete(vararg data: ExamGroupData): Int = interactor.delete(data)

    override suspend fun update(vararg data: ExamGroupData): Int = interactor.update(data)

    override suspend fun insert(vararg data: ExamGroupData): List<Long> = interactor.insert(data)
}
