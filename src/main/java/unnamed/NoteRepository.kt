/*
 * Declares the note operations that screens use. Arrays of NoteData are written and answered with
 * ids or counts, and a lesson's note dates are fetched once. The observe methods return LiveData
 * of notes or of lessons with their note counts.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import java.util.Date

/**
 * Notes for the screens; every write refreshes the widgets.
 */
interface NoteRepository {

    suspend fun insert(datas: Array<out NoteData>): List<Long>

    suspend fun update(datas: Array<out NoteData>): Int

    suspend fun delete(datas: Array<out NoteData>): Int

    fun observeNotesForLesson(lessonId: Long): LiveData<List<NoteFullData>>

    suspend fun getNoteDates(lessonId: Long): List<Date>

    fun observeNoteSummaries(lessonId: Long): LiveData<List<NoteFullData>>

    fun observeLessonsWithNotes(): LiveData<List<LessonNoteCount>>

    suspend fun deleteByLesson(lessonId: Long)
}
