/*
 * Passes every homework read and write through to the interactor, and follows each write
 * (deleteDone, deleteOutdated, update, insert, delete) with refresh, so the alarm for today's
 * homework notification and the app widgets see the changed data. Reads return the interactor's
 * LiveData directly and never call refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import java.util.Date

class HomeworkRepositoryImpl(
    private val homeworkInteractor: HomeworkInteractor,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : HomeworkRepository {
    /**
     * The interactor's count is returned unchanged, and refresh runs even when it is 0.
     */
    override suspend fun deleteDone(): Int = homeworkInteractor.deleteDone().also { refresh() }

    override fun getShortData(date: Date, lessonId: Long, subgroupId: Long?): LiveData<List<HomeworkShortData>> =
        homeworkInteractor.getShortData(date, lessonId, subgroupId)

    override suspend fun deleteOutdated(date: Date): Int = homeworkInteractor.deleteOutdated(date).also { refresh() }

    override fun getDetailsByDate(date: Date): LiveData<List<HomeworkDetails>> =
        homeworkInteractor.getDetailsByDate(date)

    override fun getAllDetails(): LiveData<List<HomeworkDetails>> =
        homeworkInteractor.getAllDetails()

    override fun getUpcomingDetails(): LiveData<List<HomeworkDetails>> =
        homeworkInteractor.getUpcomingDetails()

    override fun getLessonDetails(lessonId: Long): LiveData<LessonHomeworkDetails> =
        homeworkInteractor.getLessonDetails(lessonId)

    override suspend fun update(vararg data: HomeworkData): Int =
        homeworkInteractor.update(*data).also { refresh() }

    override suspend fun insert(vararg data: HomeworkData): List<Long> =
        homeworkInteractor.insert(*data).also { refresh() }

    override fun getDetailsFromDate(date: Date): LiveData<List<HomeworkDetails>>  =
        homeworkInteractor.getDetailsFromDate(date)

    override fun getDetailsByLesson(lessonId: Long): LiveData<List<HomeworkDetails>>   =
        homeworkInteractor.getDetailsByLesson(lessonId)

    override fun getDetailsBySubgroup(subgroupId: Long): LiveData<List<HomeworkDetails>>   =
        homeworkInteractor.getDetailsBySubgroup(subgroupId)

    /**
     * This write has no result, so refresh simply runs after the interactor call.
     */
    override suspend fun delete(id: Long) {
        homeworkInteractor.delete(id)
        refresh()
    }

    /**
     * The alarm is rescheduled before the widgets update, and both happen on every write whether
     * or not rows changed.
     */
    fun refresh() {
        homeworkForTodayNotificationManager.scheduleAlarm()
        appWidgetUpdateManager.update()
    }

}
