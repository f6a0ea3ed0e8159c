/*
 * Declares the note operations that callers use. Suspend writes take any number of NoteData and
 * return new ids or changed-row counts, and suspend reads return lists. The LiveData getters
 * return observable lists of NoteFullData or LessonNoteCount.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import java.util.Date

/**
 * Notes written for a lesson on a date.
 */
interface NoteInteractor {

    suspend fun insert(vararg datas: NoteData): List<Long>

    suspend fun update(vararg datas: NoteData): Int

    suspend fun delete(vararg datas: NoteData): Int

    suspend fun clear()

    suspend fun getList(): List<NoteData>

    fun getLiveByLesson(lesson: Long): LiveData<List<NoteFullData>>

    suspend fun deleteByLesson(lesson: Long)

    suspend fun getDateList(lesson: Long): List<Date>

    fun getLiveByDate(date: Long): LiveData<List<NoteFullData>>

    fun getLiveAll(): LiveData<List<LessonNoteCount>>
}
