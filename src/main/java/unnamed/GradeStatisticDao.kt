package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData

/**
 * Grade entries for the screens; every write refreshes the widgets.
 */
interface GradeStatisticDao {

    /** Inserts the entries, replacing those with the same id. */
    suspend fun insert(vararg data: GradeStatisticData): List<Long>

    suspend fun delete(vararg data: GradeStatisticData): Int

    /** Deletes every grade entry of the subject. */
    suspend fun deleteByLesson(lessonId: Long): Int

    /** The grade entries of a subject, following every change. */
    fun getGradesForSubjectLive(lessonId: Long): LiveData<List<GradeStatisticListItem>>

    /** The grade entries with this grade value, following every change. */
    fun getGradesLive(gradeId: Long): LiveData<List<GradeStatisticListItem>>

    /** Every grade entry, following every change. */
    fun getListLive(): LiveData<List<GradeStatisticListItem>>
}
