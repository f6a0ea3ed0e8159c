/*
 * Gives access to stored types through the DAO. Writes map each TypeData to a TypeEntity first.
 * Each suspend call runs inside the try/catch helper, which turns failures into the given
 * fallback: an empty list, zero or Unit. The live query catches errors itself and reports them to
 * the helper's event manager.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity
import com.renmelor.timetableforstudents.d_core.db.model.TypeData

internal class TypeInteractorImpl(
    private val dao: TypeDao,
    private val typeDataToTypeEntityMapper: TypeDataToTypeEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : TypeInteractor {

    override suspend fun insertOrGetId(data: String): Long? = appTryCatchHelper.get {
        // Only an empty string returns null without touching the database; a name of spaces still
        // goes through.
        if (data.count() <= 0) return@get null
        // An existing name returns its stored id, so repeated calls don't add duplicates. A new
        // name is inserted with id 0 and null in the third field, and the first id from the insert
        // is returned.
        dao.getIdByName(data)
            ?: dao.insertAndGetIds(TypeEntity(0L, data, null)).first()
    }

    override suspend fun insert(vararg models: TypeData): List<Long> = appTryCatchHelper.getOrElse(emptyList()) {
        dao.insertAndGetIds(*models.map {
            // If the mapper returns something other than a TypeEntity, the cast throws, and the
            // helper then returns the empty-list fallback.
            typeDataToTypeEntityMapper.map(it) as TypeEntity
        }.toTypedArray())
    }

    override suspend fun update(vararg models: TypeData): Int = appTryCatchHelper.getOrElse(0) {
        // The DAO's count is returned, or 0 when the call fails.
        dao.update(*models.map {
            typeDataToTypeEntityMapper.map(it) as TypeEntity
        }.toTypedArray())
    }

    override suspend fun delete(vararg models: TypeData): Int = appTryCatchHelper.getOrElse(0) {
        dao.delete(*models.map {
            typeDataToTypeEntityMapper.map(it) as TypeEntity
        }.toTypedArray())
    }

    override suspend fun deleteAll() = appTryCatchHelper.getOrElse(Unit) {
        dao.deleteAll()
    }

    override suspend fun getList(): List<TypeData> = appTryCatchHelper.getOrElse(emptyList()) {
        dao.getList()
    }

    override suspend fun getNameListExcept(data: Long): List<String> = appTryCatchHelper.getOrElse(emptyList()) {
        // The id is passed to the DAO unchanged.
        dao.getNameListExcept(data)
    }

    override suspend fun getNameList(): List<String> = appTryCatchHelper.getOrElse(emptyList()) {
        dao.getNameList()
    }

    override fun getLive(): LiveData<List<TimetableModel>> = try {
        dao.getLive().also {
            Log.d("CommonSaveHelper", "getLive: ${it.value}")
        }
    } catch (e: Exception) {
        // report the error and fall back to an empty live data
        val error = appTryCatchHelper.mapError(e)
        // The error is queued in the event manager as well as logged.
        appTryCatchHelper.getEventManager().addItem(error)
        Log.e("CommonSaveHelper", "getLive: ", e)
        // The fallback has no value, so observers receive nothing.
        MutableLiveData()
    }
}
