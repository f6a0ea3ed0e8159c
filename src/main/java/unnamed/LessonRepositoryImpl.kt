/*
 * Passes lesson queries and changes to LessonInteractor. After each insert, update, delete,
 * insertOrGetId or full getList call, it calls scheduleAlarm on the notification manager and
 * update on the widget manager. Name lookups and the LiveData stream return without that refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData

class LessonRepositoryImpl constructor(
    val lessonInteractor: LessonInteractor,
    val nextLessonNotificationManager: NextLessonNotificationManager,
    val appWidgetUpdateManager: AppWidgetUpdateManager
) : LessonRepository {

    /**
     * Runs only after an interactor call has returned, so the alarm and widget are refreshed from
     * data that already holds the change.
     */
    fun refreshNotifications() {
        nextLessonNotificationManager.scheduleAlarm()
        appWidgetUpdateManager.update()
    }

    override suspend fun getList(): List<LessonData> {
        return lessonInteractor.getList().also {
            refreshNotifications()
        }
    }

    override suspend fun getLessonNames(id: Long): List<String> {
        return lessonInteractor.getNameListExcept(id)
    }

    override suspend fun getAllNames(): List<String> {
        return lessonInteractor.getNameList()
    }

    override suspend fun insertOrGetId(name: String): Long? {
        // The refresh runs even when the interactor returns null.
        return lessonInteractor.insertOrGetId(name).also {
            refreshNotifications()
        }
    }

    override fun getLessonsLiveData(): LiveData<List<LessonListItem>> {
        return lessonInteractor.getLive()
    }

    override suspend fun delete(vararg datas: LessonData): Int {
        return lessonInteractor.delete(*datas).also {
            refreshNotifications()
        }
    }

    override suspend fun insert(vararg datas: LessonData): List<Long> {
        return lessonInteractor.insert(*datas).also {
            refreshNotifications()
        }
    }

    override suspend fun update(vararg datas: LessonData): Int {
        return lessonInteractor.update(*datas).also {
            refreshNotifications()
        }
    }
}
