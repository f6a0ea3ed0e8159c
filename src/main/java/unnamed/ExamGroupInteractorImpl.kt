/*
 * Connects exam group storage to the rest of the app: input ExamGroupData is turned into entities
 * by the converter and handed to the DAO. Each suspend call runs inside AppTryCatchHelper, given a
 * fallback (0, Unit or an empty list), or through its get for getIdAndInsert. getLive catches
 * errors itself, passing the mapped error to the helper's event manager.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renmelor.timetableforstudents.d_core.db.entity.ExamGroupEntity
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData

class ExamGroupInteractorImpl(
    private val dao: ExamGroupDao,
    private val examGroupDataToExamGroupEntityMapper: ExamGroupConverter,
    private val appTryCatchHelper: AppTryCatchHelper
) : ExamGroupInteractor {

    /**
     * The result is the Int returned by dao.deleteAll, with 0 passed as the fallback.
     */
    override suspend fun delete(datas: Array<out ExamGroupData>): Int =
        appTryCatchHelper.getOrElse(0) {
            // The spread turns the mapped list into the DAO's vararg, so each input becomes one
            // entity in the same order.
            dao.deleteAll(
                *datas.map { examGroupDataToExamGroupEntityMapper.map(it) }.toTypedArray()
            )
        }

    override suspend fun deleteAll() {
        appTryCatchHelper.getOrElse(Unit) {
            dao.deleteAll()
        }
    }

    override fun getLive(): LiveData<out List<ExamGroupData>?> = try {
        dao.observeAll()
            .also {
                Log.d("CommonSaveHelper", "getLive: ${it.value}")
            }
    } catch (e: Exception) {
        appTryCatchHelper.mapError(e)

            .also {
                appTryCatchHelper.getEventManager().addItem(it)
                Log.e("CommonSaveHelper", "getLive: ", e)
            }
            .run {
                // The mapped error is dropped here, and callers get a MutableLiveData that holds
                // no value instead of an exception.
                MutableLiveData<List<ExamGroupData>?>()
            }
    }

    // Returns the id of the group with this name, inserting a new group when none exists.
    override suspend fun getIdAndInsert(name: String): Long? =
        appTryCatchHelper.get {
            // For an unknown name, insertAll gets one entity and returns a list of ids, and
            // first() takes that new row's id.
            dao.findIdByName(name)
                ?: dao.insertAll(ExamGroupEntity(0L, name)).first()
        }

    override suspend fun getList(): List<ExamGroupData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getAllExamGroupData()
        }

    override suspend fun getNameList(): List<String> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getAllGroupNames()
        }

    /**
     * The id given in except selects the group whose name the DAO leaves out.
     */
    override suspend fun getNameListExcept(except: Long): List<String> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getOtherGroupNames(except)
        }

    override suspend fun insert(datas: Array<out ExamGroupData>): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.insertAll(
                *datas.map { examGroupDataToExamGroupEntityMapper.map(it) }.toTypedArray()
            )
        }

    override suspend fun update(datas: Array<out ExamGroupData>): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.updateAll(
                *datas.map { examGroupDataToExamGroupEntityMapper.map(it) }.toTypedArray()
            )
        }
}
