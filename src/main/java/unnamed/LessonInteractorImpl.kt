/*
 * Carries out lesson reads and writes on LessonDao, mapping each LessonData to a LessonEntity
 * before deletes, inserts and updates. Every suspend call runs inside AppTryCatchHelper, either
 * through getOrElse with a fallback value (0, an empty list or Unit) or through get for the
 * nullable id lookup. getLive is not a suspend call, so it handles its own exceptions: it maps the
 * error, adds it to the helper's event manager, logs it and returns an empty MutableLiveData.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity
import com.renmelor.timetableforstudents.d_core.db.model.LessonData

class LessonInteractorImpl(
    private val dao: LessonDao,
    private val lessonDataToLessonEntityMapper: LessonDataToLessonEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : LessonInteractor {

    override suspend fun delete(vararg data: LessonData): Int =
        appTryCatchHelper.getOrElse(0)
        {
            // Builds one entity per argument and spreads them back into the DAO's vararg in the
            // same order.
            dao.delete(*data.map {
                lessonDataToLessonEntityMapper.map(it)
            }.toTypedArray())
        }

    override suspend fun insert(vararg data: LessonData): List<Long> =
        appTryCatchHelper.getOrElse(emptyList())
        {
            dao.insertAndGetIds(*data.map {
                lessonDataToLessonEntityMapper.map(it)
            }.toTypedArray())
        }


    override fun getLive(): LiveData<List<LessonListItem>> =
        try {
            val data = dao.getAllLive()
            Log.d("CommonSaveHelper", "getLive: " + data.value)
            data
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }

    override suspend fun update(vararg data: LessonData): Int =
        appTryCatchHelper
            .getOrElse(0) {
                return@getOrElse dao.update(
                    *data.map { lessonDataToLessonEntityMapper.map(it) }.toTypedArray()
                )
            }


    override suspend fun insertOrGetId(name: String): Long? {
        return appTryCatchHelper.get {
            // Only the length is checked, so a name made of spaces still passes, while an empty
            // name returns null without any DAO call. Otherwise an existing id is reused, and only
            // an unknown name is inserted as LessonEntity(0L, name, null), with the single id
            // taken from insertAndGetIds.
            return@get if (name.length > 0) {
                val id = dao.getIdByName(name)
                id ?: dao.insertAndGetIds(LessonEntity(0L, name, null)).first()
            } else return@get null
        }
    }

    override suspend fun getNameList(): List<String> =
        appTryCatchHelper.getOrElse(emptyList()) { dao.getNameList() }

    override suspend fun getNameListExcept(id: Long): List<String> =
        appTryCatchHelper.getOrElse(emptyList())
        { dao.getNameListExcept(id) }

    override suspend fun getList(): List<LessonData> =
        appTryCatchHelper.getOrElse(emptyList()) { dao.getAll() }

    override suspend fun deleteAll() = appTryCatchHelper.getOrElse(Unit) { dao.deleteAll() }

}
