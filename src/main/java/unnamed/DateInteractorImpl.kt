/*
 * Passes each DateInteractor call to DateDao, mapping DateData to DateEntity on writes. Each call
 * is wrapped in AppTryCatchHelper.getOrElse, so a failure yields a fallback, an empty list or 0,
 * instead of throwing. observeDates does not suspend, so it catches by hand: it reports the error
 * through the helper's event manager, logs it and returns an empty MutableLiveData.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.DateEntity
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import java.util.Date

class DateInteractorImpl(
    private val dao: DateDao,
    private val dateDataToDateEntityMapper: DateDataToDateEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : DateInteractor {

    /**
     * The entry's old dates are removed first, so afterwards it has exactly the dates in list.
     */
    override suspend fun replaceAll(timetableId: Long, list: List<Date>): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            // Deleting before inserting means a date that is in both the old and new lists ends up
            // stored once, under a new id.
            dao.deleteByTimetableId(timetableId)
            // Each date becomes an entity with id 0, so the insert assigns its id; an empty list
            // inserts nothing.
            dao.insertAll(*list.map { DateEntity(0L, it, timetableId) }.toTypedArray())
        }

    override suspend fun getDates(timetableId: Long): List<Date> =
        appTryCatchHelper.getOrElse(emptyList()) { dao.getDates(timetableId) }

    override fun observeDates(timetableId: Long): LiveData<List<DateData>> = try {
        dao.observeDates(timetableId)
    } catch (e: Exception) {
        appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
        Log.e("CommonSaveHelper", "getLive: ", e)
        MutableLiveData()
    }

    override suspend fun insert(vararg datas: DateData): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.insertAll(*datas.map(dateDataToDateEntityMapper::map).toTypedArray())
        }

    override suspend fun delete(vararg datas: DateData): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.delete(*datas.map(dateDataToDateEntityMapper::map).toTypedArray())
        }

    override suspend fun getAll(): List<DateData> =
        appTryCatchHelper.getOrElse(emptyList()) { dao.getList() }
}
