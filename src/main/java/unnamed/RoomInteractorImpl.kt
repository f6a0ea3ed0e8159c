package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.entity.RoomEntity
import com.renmelor.timetableforstudents.d_core.db.model.RoomData

class RoomInteractorImpl(
    private val dao: RoomDao,
    private val roomDataToRoomEntity: RoomDataToRoomEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : RoomInteractor {

    /**
     * @return id of the room with this name, inserting it if missing. Null if the name is empty
     */
    override suspend fun insertOrGetId(value: String): Long? =
        appTryCatchHelper.get<Long?> {
            // Only the empty string is rejected: a blank name such as " " is still stored as a
            // room.
            if (value.isNotEmpty()) {
                // Look up the name before inserting so an existing room is reused. single() throws
                // unless exactly one id comes back, and that throw lands in the helper.
                dao.findIdByName(value)
                    ?: dao.insertAndReturnIds(RoomEntity(0, value)).single()
            } else {
                null
            }
        }

    /**
     * @return room name list. Empty if error
     */
    override suspend fun getNameList(): List<String> = appTryCatchHelper.getOrElse(listOf()) {
        dao.getAllNames()
    }

    /**
     * @return room list. Empty if error
     */
    override suspend fun getList(): List<RoomData> = appTryCatchHelper.getOrElse(listOf()) {
        dao.getAllRooms()
    }


    /**
     * @return room name list except @except . Empty if error
     */
    override suspend fun getNameListExcept(except: Long): List<String> =
        appTryCatchHelper.getOrElse(listOf()) {
            dao.getOtherNames(except)
        }

    override suspend fun insert(vararg data: RoomData): List<Long> =
        appTryCatchHelper.getOrElse(listOf()) {
            dao.insertAndReturnIds(*data.map(this.roomDataToRoomEntity::map).toTypedArray())
        }

    override suspend fun deleteAll(): Unit =
        appTryCatchHelper.getOrElse(Unit) {
            dao.deleteAll()
        }


    /**
     * @return the number of deleted
     */
    override suspend fun delete(vararg data: RoomData): Int =
        appTryCatchHelper.getOrElse(0) {
            // This vararg overload removes only the given rooms, unlike the no-argument
            // deleteAll() above, which clears every room.
            dao.delete(*data.map(this.roomDataToRoomEntity::map).toTypedArray())
        }

    override suspend fun update(vararg data: RoomData): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.update(*data.map(this.roomDataToRoomEntity::map).toTypedArray())
        }

    override fun getLive(): LiveData<List<RoomWithCounts>> {
        var data: LiveData<List<RoomWithCounts>>
        try {
            data = dao.getRoomsWithCounts()
            Log.d("CommonSaveHelper", "getLive: " + data.value)
        } catch (e: Exception) {
            // report the failure and fall back to an empty live data
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e("CommonSaveHelper", "getLive: ", e)
            // A MutableLiveData built with no value holds null and never emits, so observers
            // receive nothing, not an empty list.
            data = MutableLiveData()
        }
        return data
    }
}
