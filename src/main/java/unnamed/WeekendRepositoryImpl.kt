/*
 * Wraps weekend storage so that writes also refresh notification alarms. insert, update and delete
 * pass the call to WeekendInteractor. Each then calls refreshNotifications before returning the
 * result. getWeekends passes straight through as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData

class WeekendRepositoryImpl(
    private val weekendInteractor: WeekendInteractor,
    private val muteDuringLessonManager: MuteDuringLessonManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val nextLessonNotificationManager: NextLessonNotificationManager
) : WeekendRepository {

    /**
     * The homework alarm checks isWeekend, so this must run only after the weekend change has been
     * stored, as every caller here does.
     */
    fun refreshNotifications() {
        muteDuringLessonManager.scheduleAlarm()
        homeworkForTodayNotificationManager.scheduleAlarm()
        nextLessonNotificationManager.scheduleAlarm()
    }

    override suspend fun insert(weekends: Array<WeekendData>): List<Long> {
        val res = weekendInteractor.insert(weekends)
        refreshNotifications()
        return res
    }

    override suspend fun update(weekends: Array<WeekendData>): Int {
        val res = weekendInteractor.update(weekends)
        refreshNotifications()
        return res
    }

    override suspend fun delete(weekends: Array<WeekendData>): Int {
        val res = weekendInteractor.delete(weekends)
        refreshNotifications()
        return res
    }

    override fun getWeekends(): LiveData<List<WeekendData>> = weekendInteractor.getLive()

}
