package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData

/**
 * Holidays for the screens; writes reschedule the alarms that depend on them.
 */
interface WeekendRepository {

    suspend fun insert(weekends: Array<WeekendData>): List<Long>

    suspend fun update(weekends: Array<WeekendData>): Int

    suspend fun delete(weekends: Array<WeekendData>): Int

    fun getWeekends(): LiveData<List<WeekendData>>
}
