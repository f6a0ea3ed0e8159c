/*
 * Forwards note reads and writes to NoteInteractor and keeps app widgets in step with the data.
 * Each write calls refreshWidgets only after the interactor returns, and uses also so that the
 * interactor's result passes through unchanged. If the interactor throws, no refresh happens.
 * Observers and getNoteDates only delegate and trigger no refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import java.util.Date

class NoteRepositoryImpl(
    private val interactor: NoteInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : NoteRepository {

    override suspend fun insert(datas: Array<out NoteData>): List<Long> {
        return interactor.insert(*datas).also {
            refreshWidgets()
        }
    }

    override suspend fun update(datas: Array<out NoteData>): Int {
        return interactor.update(*datas).also {
            refreshWidgets()
        }
    }

    override suspend fun delete(datas: Array<out NoteData>): Int {
        return interactor.delete(*datas).also {
            refreshWidgets()
        }
    }

    private fun refreshWidgets() {
        appWidgetUpdateManager.update()
    }

    override fun observeNotesForLesson(lessonId: Long): LiveData<List<NoteFullData>> =
        interactor.getLiveByLesson(lessonId)

    override suspend fun getNoteDates(lessonId: Long): List<Date> =
        interactor.getDateList(lessonId)

    override fun observeNoteSummaries(lessonId: Long): LiveData<List<NoteFullData>> =
        interactor.getLiveByDate(lessonId)

    override fun observeLessonsWithNotes(): LiveData<List<LessonNoteCount>> =
        interactor.getLiveAll()

    /**
     * Returns Unit, so the refresh is a plain statement after the delete rather than an also
     * block.
     */
    override suspend fun deleteByLesson(lessonId: Long) {
        interactor.deleteByLesson(lessonId)
        refreshWidgets()
    }
}
