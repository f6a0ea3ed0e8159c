/*
 * Wraps a data-access object for attendance records: every write first maps each AttendData to an
 * AttendEntity through the mapper, and most calls run inside AppTryCatchHelper. Suspend calls hand
 * getOrElse a fallback (an empty list, 0 or Unit) as their result when the block fails. The
 * LiveData getters catch exceptions themselves, pass the mapped error to the helper's event
 * manager, log it, and return a fresh MutableLiveData. deleteAll is the one call with no wrapper.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.AttendEntity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import java.util.Date

class AttendInteractorImpl(
    private val dao: AttendDao,
    private val attendDataToAttendEntityMapper: AttendDataToAttendEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : AttendInteractor {

    /**
     * Records are mapped one by one and spread into a single DAO call; for example, two AttendData
     * become one insertAndGetIds call with two entities, and the result lists their row ids.
     */
    override suspend fun insert(vararg attends: AttendData): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.insertAndGetIds(
                *attends.map(
                    attendDataToAttendEntityMapper::map
                ).toTypedArray<AttendEntity>()
            )
        }

    /**
     * The Int is the count reported by updateAll, and 0 is the fallback on failure.
     */
    override suspend fun update(vararg attends: AttendData): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.updateAll(
                *attends.map(
                    attendDataToAttendEntityMapper::map
                ).toTypedArray<AttendEntity>()
            )
        }

    override suspend fun delete(vararg attends: AttendData): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.delete(*attends.map(
                attendDataToAttendEntityMapper::map
            ).toTypedArray<AttendEntity>()
        )
    }

    /**
     * The fallback is Unit, so a failure is indistinguishable from success to the caller.
     */
    override suspend fun deleteByLessonId(lessonId: Long) =
        appTryCatchHelper.getOrElse(Unit) {
            dao.deleteByLessonId(lessonId)
        }

    override fun getLiveAll(): LiveData<List<LessonAttendInfo>> {
        // Only exceptions thrown while the DAO builds the LiveData are caught here; anything that
        // fails later, while the query is observed, does not pass through this block.
        val data: LiveData<List<LessonAttendInfo>> = try {
            dao.getLiveAll().also {
                Log.d("CommonSaveHelper", "getLive: " + it.value)
            }
        } catch (e: Exception) {
            // Report the failure and fall back to an empty LiveData
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            // A MutableLiveData built with no argument holds no value, so observers are never
            // called.
            MutableLiveData()
        }
        return data
    }

    /**
     * Works like getLiveAll, with the query filtered by studentId.
     */
    override fun getLiveByStudentId(studentId: Long): LiveData<List<AttendFullData>> {
        val data: LiveData<List<AttendFullData>> = try {
            dao.getLiveByStudentId(studentId).also {
                Log.d("CommonSaveHelper", "getLive: " + it.value)
            }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
        return data
    }

    override suspend fun getDateList(lessonId: Long): List<Date> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getDateList(lessonId)
        }

    /**
     * Works like getLiveAll, with the query filtered by lessonId.
     */
    override fun getLiveByLessonId(lessonId: Long): LiveData<List<AttendFullData>> {
        val data: LiveData<List<AttendFullData>> = try {
            dao.getLiveByLessonId(lessonId).also {
                Log.d("CommonSaveHelper", "getLive: " + it.value)
            }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
        return data
    }

    override suspend fun getList(): List<AttendData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getList()
        }

    /**
     * Has no getOrElse wrapper, so any exception from dao.deleteAll reaches the caller.
     */
    override suspend fun deleteAll(): Unit =
        dao.deleteAll()

}
