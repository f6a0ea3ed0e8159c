/*
 * Wraps every TimeDao call in AppTryCatchHelper, mapping TimeData arrays to entities through the
 * mapper before deletes, inserts and updates. Suspending methods give the helper a fallback value
 * (an empty list, 0 or Unit) with the DAO block, while insertOrGetId uses get without one. getLive
 * handles failures itself: it reports the mapped error to the helper's event manager and returns
 * an empty MutableLiveData.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity
import com.renmelor.timetableforstudents.d_core.db.model.TimeData

class TimeDataInteractor (
        private val dao: TimeDao,
        private val timeDataToTimeEntityMapper: TimeDataEntityMapper,
        private val appTryCatchHelper: AppTryCatchHelper
) : TimeInteractor {
    override suspend fun getTimeList() =
        appTryCatchHelper.getOrElse(emptyList()){
            dao.getTimeList()
        }

    /**
     * Each TimeData is mapped to an entity in array order and spread as varargs, so an empty array
     * reaches the DAO as a call with no arguments.
     */
    override suspend fun delete(datas: Array<TimeData>): Int =
        appTryCatchHelper.getOrElse(0){
            dao.delete(
                    *datas.map { timeDataToTimeEntityMapper.map(it) }.toTypedArray())
        }

    // Returns the id of an existing time pair, inserting it when it is not stored yet.
    override suspend fun insertOrGetId(first: String, second: String)=
        appTryCatchHelper.get{
            // An empty string in either position gives null before any DAO call, so nothing is
            // looked up or inserted.
            if (first.isEmpty()||second.isEmpty()) null
            else dao.findId(first,second)
                ?: dao.insert(TimeEntity(0L, first, second, null)).first()
        }

    override suspend fun deleteAll() {
        appTryCatchHelper.getOrElse(Unit){
            dao.deleteAll()
        }
    }

    override suspend fun getList(): List<TimeData> =
        appTryCatchHelper.getOrElse(emptyList()){
            dao.getList()
        }

    override fun getLive(): LiveData<List<TimeDataItem>> {
        return try {
            dao.getLive().also { Log.d("CommonSaveHelper", "getLive: ${it.value}") }
        } catch (e: Exception) {
            // The mapped error is queued on the helper's event manager and then logged, and
            // callers get an empty LiveData instead of an exception.
            appTryCatchHelper.mapError(e).run {
                appTryCatchHelper.getEventManager().addItem(this)
            }
            Log.e("CommonSaveHelper", "getLive: ",e)
            MutableLiveData()
        }
    }

    override suspend fun insert(datas: Array<TimeData>): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()){
            dao.insert(*datas.map { timeDataToTimeEntityMapper.map(it) }.toTypedArray())
        }

    override suspend fun update(datas: Array<TimeData>): Int =
        appTryCatchHelper.getOrElse(0){
            dao.update(
                *datas.map { timeDataToTimeEntityMapper.map(it) }.toTypedArray())
        }

    override suspend fun getTimeListExcept(id: Long): List<TimeData> =
        appTryCatchHelper.getOrElse(emptyList()){
            dao.getTimeListExcept(id)
        }




}
