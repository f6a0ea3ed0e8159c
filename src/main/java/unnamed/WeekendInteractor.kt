/*
 * Declares suspend writes that take arrays of WeekendData and return row ids or counts, a
 * clear-all, a Boolean check for one date, and the full list both once and as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import java.util.Date

/**
 * Holidays and whether a date falls in one.
 */
interface WeekendInteractor {

    suspend fun deleteAll()

    suspend fun insert(weekendList: Array<WeekendData>): List<Long>

    suspend fun update(weekendList: Array<WeekendData>): Int

    suspend fun delete(weekendList: Array<WeekendData>): Int

    suspend fun isWeekend(date: Date): Boolean

    fun getLive(): LiveData<List<WeekendData>>

    suspend fun getAll(): List<WeekendData>
}
