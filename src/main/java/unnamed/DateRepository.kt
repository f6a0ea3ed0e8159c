package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import java.util.Date

/**
 * The one-off dates of timetable entries; writes refresh the widgets and reschedule the alarms.
 */
interface DateRepository {

    suspend fun replaceAll(time: Long, list: List<Date>): List<Long>

    suspend fun getDates(time: Long): List<Date>

    fun observeDates(time: Long): LiveData<List<DateData>>

    suspend fun insert(datas: Array<out DateData>): List<Long>

    suspend fun delete(datas: Array<out DateData>): Int
}
