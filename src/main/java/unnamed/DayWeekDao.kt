package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.DayWeekEntity
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData

/**
 * Weekly repeats of a timetable entry: a day of the week in a week of the cycle.
 */
interface DayWeekDao {

    suspend fun insertAndGetIds(vararg entities: DayWeekEntity): List<Long>

    suspend fun updateAll(vararg entities: DayWeekEntity): Int

    suspend fun delete(vararg entities: DayWeekEntity): Int

    suspend fun deleteByCustomWeekId(timetableId: Long): Unit

    suspend fun getAll(): List<DayWeekData>

    suspend fun getList(timetableId: Long): List<DayWeekData>

    fun getLive(timetableId: Long, week: Int): LiveData<List<DayWeekData>>

    suspend fun getDayCustomWeekList(timetableId: Long, week: Int): List<DayWeekData>

    fun getCustomWeekLive(timetableId: Long, week: Int): LiveData<List<DayWeekData>>
}
