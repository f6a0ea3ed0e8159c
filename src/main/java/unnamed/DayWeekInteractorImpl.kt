/*
 * Wraps DayWeekDao so callers work with DayWeekData, and writes go through
 * DayWeekDataToDayWeekEntityMapper. Suspend calls run inside appTryCatchHelper.getOrElse with a
 * fallback of an empty list or 0. The two LiveData getters catch exceptions themselves, post the
 * mapped error to the helper's event manager, log it and return an empty MutableLiveData.
 * replaceAll deletes by id and then bulk-inserts.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData

class DayWeekInteractorImpl(
    val dao: DayWeekDao,
    val dayWeekDataToDayWeekEntityMapper: DayWeekDataToDayWeekEntityMapper,
    val appTryCatchHelper: AppTryCatchHelper,
) : DayWeekInteractor {
    /**
     * Reads pass DAO results through without using the mapper.
     */
    override suspend fun getAll() = appTryCatchHelper.getOrElse(emptyList()) {
        dao.getAll()
    }

    override suspend fun getList(id: Long): List<DayWeekData> {
        return appTryCatchHelper.getOrElse(emptyList()) {
            dao.getList(id)
        }
    }

    override suspend fun insert(datas: Array<DayWeekData>): List<Long> {
        return appTryCatchHelper.getOrElse(emptyList()) {
            dao.run {
                // Each item is mapped to an entity and the array is spread into the vararg DAO
                // call; an empty input makes an empty vararg call.
                val array =
                    datas.map { dayWeekDataToDayWeekEntityMapper.map(it) }.toTypedArray()
                insertAndGetIds(*array)
            }
        }
    }

    override suspend fun delete(datas: Array<DayWeekData>): Int {
        return appTryCatchHelper.getOrElse(0) {
            dao.run {
                val array =
                    datas.asSequence().map { dayWeekDataToDayWeekEntityMapper.map(it) }.toList()
                        .toTypedArray()
                // Returns the count from the DAO's vararg delete; 0 is the fallback passed to
                // getOrElse.
                delete(*array)
            }
        }
    }

    override fun getLive(
        id: Long,
        customWeekType: Int
    ): LiveData<List<DayWeekData>> {
        val helper = appTryCatchHelper
        return try {
            // apply returns the DAO's LiveData itself, so the log line reads its value before any
            // observer is attached.
            dao.getLive(id, customWeekType).apply {
                Log.d("CommonSaveHelper", "getLive: ${value}")
            }
        } catch (e: Exception) {
            // Report the failure and fall back to an empty LiveData
            val error = helper.mapError(e)
            helper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
    }

    override suspend fun getDayCustomWeekList(group: Long, week: Int) =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getDayCustomWeekList(group, week)
        }

    override fun getCustomWeekLive(groupId: Long, week: Int): LiveData<List<DayWeekData>> {
        val helper = appTryCatchHelper
        return try {
            dao.getCustomWeekLive(groupId, week).apply {
                Log.d("CommonSaveHelper", "getLive: ${value}")
            }
        } catch (e: Exception) {
            // Report the failure and fall back to an empty LiveData
            val error = helper.mapError(e)
            helper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData()
        }
    }

    override suspend fun replaceAll(id: Long, list: List<DayWeekData>): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            // The delete runs before the insert, inside the same getOrElse block.
            dao.deleteByCustomWeekId(id)
            list.run {
                // Each item's timetableId is overwritten, e.g. an item with timetableId 3 passed
                // to replaceAll(7, list) is stored with 7.
                val array = map { dayWeekDataToDayWeekEntityMapper.map(it.copy(timetableId = id)) }.toTypedArray()
                dao.insertAndGetIds(*array)
            }
        }
}
