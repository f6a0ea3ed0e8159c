/*
 * Wraps a weekend DAO so every suspend call runs inside appTryCatchHelper.getOrElse, passing a
 * typed fallback (Unit, an empty list, 0 or false) as the default result. Write operations first
 * turn each WeekendData into a WeekendEntity with the injected mapper, then spread the resulting
 * array into the DAO's vararg methods. getLive is not suspend, so it uses its own try/catch and
 * reports errors through the helper's event manager.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.WeekendEntity
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import java.util.Date

class WeekendInteractorImpl constructor(
    val dao: WeekendDao,
    val weekendDataToWeekendEntityMapper: Mapper<WeekendData, WeekendEntity>,
    val appTryCatchHelper: AppTryCatchHelper
) : WeekendInteractor {

    override suspend fun deleteAll() {
        return appTryCatchHelper.getOrElse(
            Unit,
            body = { dao.deleteAll() }
        )
    }

    /**
     * Returns whatever ids insertAndGetIds yields for the mapped entities, or an empty list as the
     * fallback.
     */
    override suspend fun insert(weekendList: Array<WeekendData>): List<Long> {
        return appTryCatchHelper.getOrElse(
            emptyList(),
            body = {
                val entitys = weekendList.map { weekendDataToWeekendEntityMapper.map(it) }.toTypedArray()
                dao.insertAndGetIds(*entitys)
            }
        )
    }

    override suspend fun update(weekendList: Array<WeekendData>): Int {
        return appTryCatchHelper.getOrElse(
            0,
            body = {
                val entitys = weekendList.map { weekendDataToWeekendEntityMapper.map(it) }.toTypedArray()
                dao.update(*entitys)
            }
        )
    }

    override suspend fun delete(weekendList: Array<WeekendData>): Int {
        return appTryCatchHelper.getOrElse(
            0,
            body = {
                val entitys = weekendList.map { weekendDataToWeekendEntityMapper.map(it) }.toTypedArray()
                dao.delete(*entitys)
            }
        )
    }

    /**
     * A date counts as a weekend when the DAO returns at least one row for it; an empty result or
     * the fallback both give false.
     */
    override suspend fun isWeekend(date: Date): Boolean {
        return appTryCatchHelper.getOrElse(
            false,
            body = {
                dao.getByDate(date).isNotEmpty()
            }
        )
    }

    /**
     * On failure, the mapped error goes to the event manager and the log, and a new
     * MutableLiveData with no value is returned, so observers get nothing rather than a crash.
     */
    override fun getLive(): LiveData<List<WeekendData>> {
        return try {
            dao.getLive().also {
                Log.d("CommonSaveHelper", "getLive: ${it.value}")
            }
        } catch (e: Exception) {
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e("CommonSaveHelper", "getLive: ", e)
            MutableLiveData<List<WeekendData>>()
        }
    }

    override suspend fun getAll(): List<WeekendData> {
        return appTryCatchHelper.getOrElse(
            emptyList(),
            body = { dao.getAll() }
        )
    }
}
