/*
 * The suspend calls read and write the date rows of one timetable entry, or of all entries, while
 * observeDates returns LiveData instead of suspending.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.DateEntity
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import java.util.Date

/**
 * One-off dates on which a timetable entry takes place.
 */
interface DateDao {

    /**
     * Returns the new row ids in the same order as entities.
     */
    suspend fun insertAll(vararg entities: DateEntity): List<Long>

    suspend fun delete(vararg entities: DateEntity): Int

    suspend fun deleteByTimetableId(timetableId: Long): Unit

    suspend fun getDates(timetableId: Long): List<Date>

    fun observeDates(timetableId: Long): LiveData<List<DateData>>

    suspend fun getList(): List<DateData>
}
