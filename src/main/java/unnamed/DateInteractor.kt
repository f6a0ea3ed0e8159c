/*
 * Inserts, deletes, reads and observes the one-off dates, and can replace all dates of one entry
 * in a single call.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import java.util.Date

/**
 * The one-off dates of timetable entries.
 */
interface DateInteractor {

    /**
     * Returns the ids of the rows newly inserted for list.
     */
    suspend fun replaceAll(timetableId: Long, list: List<Date>): List<Long>

    suspend fun getDates(timetableId: Long): List<Date>

    fun observeDates(timetableId: Long): LiveData<List<DateData>>

    suspend fun insert(vararg datas: DateData): List<Long>

    suspend fun delete(vararg datas: DateData): Int

    suspend fun getAll(): List<DateData>
}
