/*
 * Wraps a grade DAO behind GradeInteractor. Each write maps GradeData to GradeEntity before
 * handing it to the DAO. Most suspend calls run inside AppTryCatchHelper.getOrElse, each with its
 * own fallback value: an empty list, 0 or Unit. getLiveList is not suspend, so it catches
 * exceptions itself. insertOrGetId looks a name up first and inserts only when the name is
 * missing.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity
import com.renmelor.timetableforstudents.d_core.db.model.GradeData

class GradeRepositoryImpl(
        private val dao: GradeDao,
        private val gradeDataToGradeEntityMapper: GradeDataToEntityMapper,
        private val appTryCatchHelper: AppTryCatchHelper
) : GradeInteractor {
    /**
     * Return list of id.
     */
    override suspend fun insert(data: Array<GradeData>): List<Long> =
            appTryCatchHelper.getOrElse(emptyList()) {
                // Each GradeData is mapped to an entity, and the resulting array is spread as
                // varargs, so a single DAO call writes all rows; emptyList() is the value handed
                // to getOrElse as the fallback.
                dao.insertAndGetIds(*data.map {
                    gradeDataToGradeEntityMapper.map(it)
                }.toTypedArray())
            }

    override suspend fun update(data: Array<GradeData>): Int =
            appTryCatchHelper.getOrElse(0) {
                // The DAO returns an Int for the update, and 0 is the value handed to getOrElse as
                // the fallback.
                dao.update(*data.map {
                    gradeDataToGradeEntityMapper.map(it)
                }.toTypedArray())
            }


    override suspend fun getList(): List<GradeData> =
            appTryCatchHelper.getOrElse(emptyList()) { dao.getList() }

    override suspend fun getValueList(): List<String> =
            appTryCatchHelper.getOrElse(emptyList()) { dao.getValueList() }

    override suspend fun getValueListExcept(id: Long): List<String> =
            appTryCatchHelper.getOrElse(emptyList()) { dao.getValueListExcept(id) }

    /**
     * Because this method is not suspend, it cannot go through getOrElse, so errors are caught by
     * hand below.
     */
    override fun getLiveList(): LiveData<List<GradeListItem>> = try {
        dao.getLiveList().also {
            Log.d("CommonSaveHelper", "getLive: ${it.value}")
        }
    } catch (e: Exception) {
        // The mapped error goes to the helper's event manager, and an empty MutableLiveData is
        // returned so that callers still get an object to observe.
        appTryCatchHelper.mapError(e).also(appTryCatchHelper.getEventManager()::addItem)
        Log.e("CommonSaveHelper", "getLive: ", e)
        MutableLiveData()
    }

    override suspend fun deleteAll() {
        appTryCatchHelper.getOrElse(Unit) { dao.deleteAll() }
    }

    override suspend fun delete(data: Array<GradeData>): Int =
            appTryCatchHelper.getOrElse(0) {
                dao.delete(*data.map {
                    gradeDataToGradeEntityMapper.map(it)
                }.toTypedArray())
            }

   override suspend fun insertOrGetId(string:String) = appTryCatchHelper.get {
        if (string.isNotEmpty())
            // An empty name returns null without touching the DAO. Otherwise an existing id is
            // reused, or a GradeEntity(0, name) is inserted and the first returned id is used;
            // asking twice for the same name therefore yields one row.
            dao.getIdByName(string) ?: dao.insertAndGetIds(GradeEntity(0, string)).first()
        else null
    }
}
