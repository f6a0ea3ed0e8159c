package unnamed

import androidx.lifecycle.LiveData

import com.renmelor.timetableforstudents.d_core.db.model.RoomData

/**
 * Implements RoomDataDao by forwarding to roomInteractor. Every write also refreshes the
 * notification and widgets, but reads never do.
 */
class RoomLessonRepository(
    private val roomInteractor: RoomInteractor,
    private val nextLessonNotificationManager: NextLessonNotificationManager,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : RoomDataDao {
    // Brings the next-lesson notification and the widgets up to date after a change.
    fun refreshWidgets() {
        nextLessonNotificationManager.refresh()
        appWidgetUpdateManager.updateWidgets()
    }

    override suspend fun getRoomNames(id: Long): List<String> {
        return roomInteractor.getRoomNames(id)
    }

    override suspend fun getAllRoomNames(): List<String> {
        return roomInteractor.getAllRoomNames()
    }

    override suspend fun insertOrGetId(room: String): Long {
        // The refresh runs only after the interactor returns, and the id is passed through
        // unchanged. If the interactor throws, nothing is refreshed.
        return roomInteractor.insertOrGetId(room).also { refreshWidgets() }
    }

    override fun observeRooms(): LiveData<List<RoomListItem>> {
        return roomInteractor.observeRooms()
    }

    override suspend fun delete(vararg room: RoomData): Int {
        return roomInteractor.delete(*room).also { refreshWidgets() }
    }

    override suspend fun insert(vararg room: RoomData): List<Long> {
        return roomInteractor.insert(*room).also { refreshWidgets() }
    }

    override suspend fun update(vararg room: RoomData): Int {
        return roomInteractor.update(*room).also { refreshWidgets() }
    }
}
