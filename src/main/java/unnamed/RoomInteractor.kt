/*
 * Declares the room operations the screens call. Each member suspends except getLive, which
 * returns LiveData of rooms with their counts.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData

/**
 * Rooms by name.
 */
interface RoomInteractor {

    /**
     * The result is nullable, so a caller must handle getting no id back.
     */
    suspend fun insertOrGetId(value: String): Long?

    suspend fun getNameList(): List<String>

    suspend fun getList(): List<RoomData>

    suspend fun getNameListExcept(except: Long): List<String>

    suspend fun insert(vararg data: RoomData): List<Long>

    suspend fun deleteAll()

    suspend fun delete(vararg data: RoomData): Int

    suspend fun update(vararg data: RoomData): Int

    fun getLive(): LiveData<List<RoomWithCounts>>
}
