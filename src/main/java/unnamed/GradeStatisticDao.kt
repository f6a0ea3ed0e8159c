package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData

/**
 * Grade entries for the screens; every write refreshes the widgets.
 */
interface GradeStatisticDao {

    /** Inserts the entries, replacing those with the same id. */
    suspend fun insert(vararg data: GradeStatisticData): List<Long>
}
