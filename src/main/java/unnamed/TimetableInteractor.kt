/*
 * Declares the timetable operations the screens call. Suspend functions give one-shot writes and
 * reads, while LiveData or Flow results can be observed over time. The filtered reads share one
 * argument shape (filterType, filterId, date, weekList), so a caller can pass the same filter to
 * each of them.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Timetable entries and the day lists, alarms and widgets built from them.
 */
interface TimetableInteractor {

    suspend fun addEdit(timetable: TimetableData): Long?

    suspend fun insert(timetables: Array<TimetableData>): List<Long>

    fun getSchedulesForDate(date: Date, timetableId: Long): LiveData<TimetableDateInfo>

    /**
     * This is the only Flow result here; the other observable reads are LiveData, so a caller has
     * to collect this one from a coroutine.
     */
    fun getList(filterType: Int, filterId: Int, date: Date, weekList: List<Int>): Flow<List<TimetableFullData>>

    suspend fun getMuteList(filterType: Int, filterId: Int, date: Date, weekList: List<Int>): List<TimetableMuteData>

    suspend fun deleteAll()

    suspend fun getNextLessonList(filterType: Int, filterId: Int, date: Date, weekList: List<Int>): List<TimetableNextLessonData>

    fun observeAll(): LiveData<List<TimetableItem>>

    fun observeByCategory(id: Long): LiveData<List<TimetableItem>>

    fun observeByGroup(id: Long): LiveData<List<TimetableItem>>

    fun observeByTeacher(id: Long): LiveData<List<TimetableItem>>

    fun observeByTimetable(id: Long): LiveData<List<TimetableItem>>

    fun observeByDate(id: Long): LiveData<List<TimetableItem>>

    suspend fun getAll(): List<TimetableData>

    suspend fun getDayWeekOrDateList(id: Long, date: Date): List<TimetableDayWeekOrDate>

    suspend fun delete(id: Long)
}
