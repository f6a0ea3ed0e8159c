package unnamed

import androidx.lifecycle.LiveData

import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData

/**
 * Grade entries for the screens; every write refreshes the widgets.
 */
interface GradeStatisticDao {

    /** Inserts the entries, replacing those with the same id. */
    suspend fun insert(vararg data: GradeStatisticData): List<Long>

    /** The grade entries of a subject, as they change. */
    fun getGradesForSubjectLive(lessonId: Long): LiveData<List<GradeStatisticWithDetails>>
}
