/*
 * Implements TeacherRepository by passing each call to TeacherInteractor. Every write
 * (insertOrGetId, delete, update, insert) calls refreshWidgets after the interactor returns. Reads
 * pass through without a refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData

class TeacherRepositoryImpl(
    private val teacherInteractor: TeacherInteractor,
    private val nextLessonNotificationManager: NextLessonNotificationManager,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : TeacherRepository {

    // Teacher data changed: refresh the next-lesson notification and the app widgets
    fun refreshWidgets() {
        // Scheduling comes before the widget update.
        nextLessonNotificationManager.scheduleAlarm()
        appWidgetUpdateManager.update()
    }

    override suspend fun getTeacherNames(id: Long): List<String> = teacherInteractor.getNameListExcept(id)

    override suspend fun getAllTeacherNames(): List<String> = teacherInteractor.getNameList()

    /**
     * The .also returns the interactor's result unchanged, null included, and refreshes even when
     * nothing was inserted.
     */
    override suspend fun insertOrGetId(name: String): Long? =
        teacherInteractor.insertOrGetId(name).also { refreshWidgets() }

    override fun getTeachersLiveData(): LiveData<List<TeacherItem>> = teacherInteractor.getLive()

    /**
     * The spread operator passes the array as the interactor's vararg, and the returned count is
     * passed back as is.
     */
    override suspend fun delete(teachers: Array<out TeacherData>): Int =
        teacherInteractor.delete(*teachers).also { refreshWidgets() }

    override suspend fun update(teachers: Array<out TeacherData>): Int =
        teacherInteractor.update(*teachers).also { refreshWidgets() }

    override suspend fun insert(teachers: Array<out TeacherData>): List<Long> =
        teacherInteractor.insert(*teachers).also { refreshWidgets() }

}
