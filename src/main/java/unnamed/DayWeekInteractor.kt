/*
 * Declares suspend reads and writes of day/week rows by id, or by group and week, and LiveData
 * views of the same rows that a caller can observe.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData

/**
 * The weekly repeats of timetable entries.
 */
interface DayWeekInteractor {

    suspend fun getAll(): List<DayWeekData>

    suspend fun getList(id: Long): List<DayWeekData>

    suspend fun insert(datas: Array<DayWeekData>): List<Long>

    suspend fun delete(datas: Array<DayWeekData>): Int

    fun getLive(id: Long, customWeekType: Int): LiveData<List<DayWeekData>>

    suspend fun getDayCustomWeekList(group: Long, week: Int): List<DayWeekData>

    fun getCustomWeekLive(groupId: Long, week: Int): LiveData<List<DayWeekData>>

    /**
     * DayWeekRepository writes only through this call, then posts a change and updates the
     * widgets.
     */
    suspend fun replaceAll(id: Long, list: List<DayWeekData>): List<Long>
}
