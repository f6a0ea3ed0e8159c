/*
 * Declares the reads and writes for the room table. Every member but getRoomsWithCounts suspends
 * and returns once, while that one returns LiveData for observers.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.RoomEntity
import com.renmelor.timetableforstudents.d_core.db.model.RoomData

/**
 * Room DAO of AppDB; RoomDao2 holds its queries.
 */
interface RoomDao {

    suspend fun deleteAll(): Unit

    suspend fun getAllRooms(): List<RoomData>

    suspend fun getOtherNames(id: Long): List<String>

    suspend fun getAllNames(): List<String>

    fun getRoomsWithCounts(): LiveData<List<RoomWithCounts>>

    /**
     * The result is nullable, so callers must handle a name that matches nothing.
     */
    suspend fun findIdByName(name: String): Long?

    suspend fun delete(vararg entities: RoomEntity): Int

    suspend fun insertAndReturnIds(vararg entities: RoomEntity): List<Long>

    suspend fun update(vararg entities: RoomEntity): Int
}
