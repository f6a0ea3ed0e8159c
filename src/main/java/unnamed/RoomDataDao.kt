package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData

/**
 * The rooms as the screens see them (RoomLessonRepository); writes reschedule the next-lesson
 * notification and refresh the widgets.
 */
interface RoomDataDao {
    /**
     * Not suspending; the LiveData delivers the list to observers.
     */
    fun observeAllItems(): LiveData<List<RoomWithCounts>>

    suspend fun findAllNames(): List<String>

    suspend fun findNamesById(id: Long): List<String>

    suspend fun insertAll(vararg room: RoomData): List<Long>

    suspend fun insertName(room: String): Long?

    suspend fun updateAll(vararg room: RoomData): Int

    suspend fun deleteAll(vararg room: RoomData): Int
}
