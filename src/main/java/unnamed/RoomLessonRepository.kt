/*
 * Implements the room data access interface by forwarding each call to the interactor. Every write
 * (insertName, insertAll, updateAll and deleteAll) calls refreshWidgets after the interactor
 * returns, so the next-lesson alarm and the widgets see the changed data, while reads and the
 * LiveData stream trigger no refresh.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.renmelor.timetableforstudents.d_core.db.model.RoomData

class RoomLessonRepository(
    private val roomInteractor: RoomInteractor,
    private val nextLessonNotificationManager: NextLessonNotificationManager,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : RoomDataDao {
    // Brings the next-lesson notification and the widgets up to date after a change.
    fun refreshWidgets() {
        // The alarm is rescheduled before the widgets update, and both run whatever the write
        // returned, even when nothing changed, such as deleteAll with no rooms returning 0.
        nextLessonNotificationManager.scheduleAlarm()
        appWidgetUpdateManager.update()
    }

    override suspend fun findNamesById(id: Long): List<String> {
        return roomInteractor.getNameListExcept(id)
    }

    override suspend fun findAllNames(): List<String> {
        return roomInteractor.getNameList()
    }

    override suspend fun insertName(room: String): Long? {
        return roomInteractor.insertOrGetId(room).also { refreshWidgets() }
    }

    override fun observeAllItems(): LiveData<List<RoomWithCounts>> {
        return roomInteractor.getLive()
    }

    override suspend fun deleteAll(vararg room: RoomData): Int {
        return roomInteractor.delete(*room).also { refreshWidgets() }
    }

    override suspend fun insertAll(vararg room: RoomData): List<Long> {
        return roomInteractor.insert(*room).also { refreshWidgets() }
    }

    override suspend fun updateAll(vararg room: RoomData): Int {
        return roomInteractor.update(*room).also { refreshWidgets() }
    }
}
