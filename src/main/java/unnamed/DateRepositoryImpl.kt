/*
 * Delegates date storage to a DateInteractor and returns its results unchanged. The three writes
 * (replaceAll, insert, delete) each call refreshDependents after the write returns. Reads pass
 * straight through with no side effects.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import java.util.Date

/**
 * Adds the downstream refresh side effects ([AppWidgetUpdateManager],
 * [MuteDuringLessonManager], [NextLessonNotificationManager]) when dates change.
 */
class DateRepositoryImpl(
    private val dateInteractor: DateInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val muteDuringLessonManager: MuteDuringLessonManager,
    private val nextLessonNotificationManager: NextLessonNotificationManager
) : DateRepository {

    /**
     * The refresh runs only after the interactor call returns normally. If the write throws, the
     * exception skips the refresh.
     */
    override suspend fun replaceAll(time: Long, list: List<Date>): List<Long> =
        dateInteractor.replaceAll(time, list).also { refreshDependents() }

    override suspend fun getDates(time: Long): List<Date> =
        dateInteractor.getDates(time)

    override fun observeDates(time: Long): LiveData<List<DateData>> =
        dateInteractor.observeDates(time)

    /**
     * The array is spread into the interactor's vararg parameter.
     */
    override suspend fun insert(datas: Array<out DateData>): List<Long> =
        dateInteractor.insert(*datas).also { refreshDependents() }

    override suspend fun delete(datas: Array<out DateData>): Int =
        dateInteractor.delete(*datas).also { refreshDependents() }

    /**
     * This is public, so callers can also force a refresh without writing dates.
     */
    fun refreshDependents() {
        appWidgetUpdateManager.update()
        muteDuringLessonManager.scheduleAlarm()
        nextLessonNotificationManager.scheduleAlarm()
    }
}
