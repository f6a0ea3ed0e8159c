/*
 * Declares data access for the note table. Suspend writes and one-shot reads run as coroutines,
 * while the LiveData queries run again when their tables change; NoteDao_Impl implements each one
 * with SQL.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.NoteEntity
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import java.util.Date

/**
 * Notes written for one lesson at one time on one date.
 */
interface NoteDao {

    suspend fun insertAndGetIds(vararg entities: NoteEntity): List<Long>

    suspend fun updateAll(vararg entities: NoteEntity): Int

    suspend fun deleteAll(vararg entities: NoteEntity): Int

    suspend fun clear(): Unit

    suspend fun deleteByLesson(lessonId: Long): Unit

    suspend fun getList(): List<NoteData>

    fun getLiveByLesson(lessonId: Long): LiveData<List<NoteFullData>>

    /**
     * Matches notes by timeId, as NoteDao_Impl's query shows.
     */
    fun getLiveByDate(timeId: Long): LiveData<List<NoteFullData>>

    suspend fun getDateList(lessonId: Long): List<Date>

    fun getLiveAll(): LiveData<List<LessonNoteCount>>
}
