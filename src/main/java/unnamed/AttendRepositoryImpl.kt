/*
 * Passes attendance queries and writes straight to the interactor and refreshes app widgets after
 * each write. Reads return LiveData or suspend results and leave widgets alone. Each write calls
 * the interactor first and then updateWidgets, so widgets reload after the change.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.renmelor.timetableforstudents.d_core.db.model.AttendData

import java.util.Date

class AttendRepositoryImpl(
    private val interactor: AttendInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : AttendRepository {

    fun updateWidgets() = appWidgetUpdateManager.update()

    override fun observeAttendsByLesson(lessonId: Long): LiveData<List<AttendFullData>> =
        interactor.getLiveByLessonId(lessonId)

    override suspend fun getAttendDates(lessonId: Long): List<Date> =
        interactor.getDateList(lessonId)

    override fun observeAttendsByLessonSet(scheduleId: Long): LiveData<List<AttendFullData>> =
        interactor.getLiveByStudentId(scheduleId)

    override fun observeAttendStats(): LiveData<List<LessonAttendInfo>> =
        interactor.getLiveAll()

    override suspend fun deleteByLessonId(lessonId: Long) {
        interactor.deleteByLessonId(lessonId)
        // Runs only after the delete returns, so a thrown exception skips the widget refresh.
        updateWidgets()
    }

    /**
     * also returns the interactor's count unchanged after refreshing widgets.
     */
    override suspend fun delete(vararg data: AttendData): Int =
        interactor.delete(*data).also { updateWidgets() }

    override suspend fun update(vararg data: AttendData): Int =
        interactor.update(*data).also { updateWidgets() }

    override suspend fun insert(vararg data: AttendData): List<Long> =
        interactor.insert(*data).also { updateWidgets() }

}
