/*
 * Gives access to teacher records through TeacherDao, passing each suspend call to
 * AppTryCatchHelper together with a fallback such as 0, an empty list or Unit. Writes first
 * convert TeacherData to TeacherEntity with the mapper, while reads return DAO results directly.
 * getLive is the one non-suspend path and handles its own errors.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

class TeacherInteractorImpl(
        private val dao: TeacherDao,
        private val teacherDataToTeacherEntityMapper: TeacherDataMapper,
        private val appTryCatchHelper: AppTryCatchHelper
) : TeacherInteractor {
    override suspend fun delete(vararg datas: TeacherData): Int {
        return appTryCatchHelper.getOrElse(0) {
            // Each mapper result is cast to TeacherEntity because the DAO takes entities; insert
            // and update repeat the same conversion.
            val entities = datas.map {
                teacherDataToTeacherEntityMapper.map(it) as TeacherEntity
            }.toTypedArray()
            dao.deleteAll(*entities)
        }
    }

    override suspend fun insert(vararg datas: TeacherData): List<Long> {
        return appTryCatchHelper.getOrElse(listOf()) {
            val entities = datas.map {
                teacherDataToTeacherEntityMapper.map(it) as TeacherEntity
            }.toTypedArray()
            dao.insertAndGetIds(*entities)
        }
    }

    override suspend fun update(vararg datas: TeacherData): Int {
        return appTryCatchHelper.getOrElse(0) {
            val entities = datas.map {
                teacherDataToTeacherEntityMapper.map(it) as TeacherEntity
            }.toTypedArray()
            dao.updateAll(*entities)

        }
    }

    override fun getLive(): LiveData<List<TeacherItem>> {
        return try {
            val liveData = dao.observeTeachers()
            Log.d("CommonSaveHelper", "getLive: ${liveData.value}")
            liveData
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
    }

    override suspend fun insertOrGetId(name: String): Long? {
        return appTryCatchHelper.get {
            // An empty name returns null without touching the DAO. Otherwise insertName's result
            // is used; if that is null, a new row with id 0L and only the name set is inserted,
            // and its first generated id is returned.
            if (name.isEmpty()) return@get null
            dao.insertName(name)
                    ?: dao.insertAndGetIds(TeacherEntity(0L, name, null, null, null)).first()
        }
    }

    override suspend fun getNameList(): List<String> {
        return appTryCatchHelper.getOrElse(listOf()) {
            dao.getAllNames()
        }
    }

    override suspend fun getNameListExcept(id: Long): List<String> {
        return appTryCatchHelper.getOrElse(listOf()) {
            dao.getNamesById(id)
        }
    }

    override suspend fun getList(): List<TeacherData> {
        return appTryCatchHelper.getOrElse(listOf()) {
            dao.getTeacherData()
        }
    }

    override suspend fun deleteAll() {
        return appTryCatchHelper.getOrElse(Unit) {
            dao.clearAll()
        }
    }
}
