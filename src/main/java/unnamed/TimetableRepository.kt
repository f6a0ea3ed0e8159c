/*
 * Declares the repository the timetable screens and widgets read and write through. The day-based
 * reads pair each day's list of classes with its TimetableHelper.DayPosition.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/** The timetable as the screens and widgets read and change it; each write refreshes the alarms. */
interface TimetableRepository {
    suspend fun addEdit(data: TimetableData): Long?
    fun getAllTimetables(): LiveData<List<TimetableItem>>
    fun getTimetablesForGroup(id: Long): LiveData<List<TimetableItem>>
    fun getTimetablesForTeacher(id: Long): LiveData<List<TimetableItem>>
    fun getTimetablesForRoom(id: Long): LiveData<List<TimetableItem>>
    fun getTimetablesForDays(id: Long): LiveData<List<TimetableItem>>
    fun getTimetablesForWeek(id: Long): LiveData<List<TimetableItem>>
    fun getDayLessons(date: Date, id: Long): LiveData<TimetableDateInfo>
    suspend fun insert(datas: Array<TimetableData>): List<Long>
    fun getDayListForDate(date: Date): LiveData<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>
    /**
     * Unlike the other day reads, this one returns its result directly rather than through suspend
     * or LiveData, so the caller waits for it on its own thread.
     */
    fun getDayListForWidget(position: Int): Pair<List<TimetableFullData>, TimetableHelper.DayPosition>
    fun getDayPages(position: Int): List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>
    /**
     * Observable counterpart of getDayPages for the same position; it also takes the caller's
     * CoroutineScope.
     */
    fun getDayPagesLiveData(scope: CoroutineScope, position: Int): LiveData<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>>
    /**
     * The result is nullable, so callers must handle getting no date back for the given id.
     */
    suspend fun getNextLessonDate(id: Long, date: Date): Date?
    suspend fun delete(id: Long)
}
