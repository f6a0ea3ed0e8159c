/*
 * Implements note storage on top of a DAO. Writes map each NoteData to an entity and pass the
 * array to the DAO, and reads return DAO results. Most calls go through AppTryCatchHelper, so a
 * failure is recorded in its error store and replaced by a neutral value: an empty list, 0, Unit
 * or an empty LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log
import unnamed.NoteDao
import unnamed.NoteDataToNoteEntityMapper
import unnamed.LessonNoteCount
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import unnamed.NoteFullData
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import java.util.Date

class NoteInteractorImpl(
    private val dao: NoteDao,
    private val noteDataToNoteEntityMapper: NoteDataToNoteEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper,
) : NoteInteractor {
    /**
     * Returns the ids from the DAO. On failure it returns an empty list, which callers cannot tell
     * apart from inserting nothing.
     */
    override suspend fun insert(vararg datas: NoteData): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            val entitys = datas.map { data ->
                noteDataToNoteEntityMapper.map(data)
            }.toTypedArray()
            dao.insertAndGetIds(*entitys)
        }

    /**
     * On failure this returns 0, the same value as when the DAO reports no changes. delete below
     * follows the same rule.
     */
    override suspend fun update(vararg datas: NoteData): Int =
        appTryCatchHelper.getOrElse(0) {
            val entitys = datas.map { data ->
                noteDataToNoteEntityMapper.map(data)
            }.toTypedArray()
            dao.updateAll(*entitys)
        }

    override suspend fun delete(vararg datas: NoteData): Int =
        appTryCatchHelper.getOrElse(0) {
            val entitys = datas.map { data ->
                noteDataToNoteEntityMapper.map(data)
            }.toTypedArray()
            dao.deleteAll(*entitys)
        }

    override suspend fun clear() {
        dao.clear()
    }

    override suspend fun getList():List<NoteData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getList()
        }

    /**
     * LiveData getters are not suspending, so they repeat the helper's error handling by hand
     * through mapError and getEventManager. On failure they return a MutableLiveData with no value
     * set, so observers never receive an emission.
     */
    override fun getLiveByLesson(lesson: Long): LiveData<List<NoteFullData>> =
        try {
            dao.getLiveByLesson(lesson).apply { Log.d("CommonSaveHelper", "getLive: $value") }
        } catch (e: Exception) {
            val mappedError = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(mappedError)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }

    override suspend fun deleteByLesson(lesson: Long) {
        // The Unit default discards the result, and a failure is recorded in the error store
        // instead of reaching the caller.
        appTryCatchHelper.getOrElse(Unit) {
            dao.deleteByLesson(lesson)
        }
    }


    /**
     * On failure the caller gets an empty list of dates, the same as a lesson with no notes.
     */
    override suspend fun getDateList(lesson: Long): List<Date> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getDateList(lesson)
        }

    /**
     * Uses the same guarded pattern as getLiveByLesson, keyed by a date passed as a Long.
     */
    override fun getLiveByDate(date: Long): LiveData<List<NoteFullData>> =
        try {
            dao.getLiveByDate(date).apply { Log.d("CommonSaveHelper", "getLive: $value") }
        } catch (e: Exception) {
            val mappedError = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(mappedError)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }

    /**
     * Returns per-lesson note counts with the same fallback to a valueless MutableLiveData on
     * failure.
     */
    override fun getLiveAll(): LiveData<List<LessonNoteCount>> =
        try {
            dao.getLiveAll().apply { Log.d("CommonSaveHelper", "getLive: $value") }
        } catch (e: Exception) {
            val mappedError = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(mappedError)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
}
