/*
 * Declares the timetable table's writes and reads, grouped by how they deliver. Inserts, updates
 * and the full list are suspend calls; lists filtered by type, teacher, room, time or lesson id
 * arrive as LiveData. The schedule of a day comes as a Flow, and the deletes and the remaining
 * reads are plain blocking calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TimetableEntity
import com.renmelor.timetableforstudents.d_core.db.model.DateNullData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekNullData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of AppDB; TimetableDaoImpl holds its queries.
 */
interface TimetableDao {

    suspend fun insertEntities(vararg entities: TimetableEntity): List<Long>

    suspend fun updateEntities(vararg entities: TimetableEntity): Int

    fun deleteById(id: Long)

    fun deleteAll()

    suspend fun getAllTimetableData(): List<TimetableData>

    fun getTimetableByIdAndDate(date: Date, id: Long): LiveData<TimetableDateInfo>

    fun getTimetablesByTypeId(typeId: Long): LiveData<List<LessonNullData>>

    fun getTimetablesByTeacherId(teacherId: Long): LiveData<List<LessonNullData>>

    fun getTimetablesByRoomId(roomId: Long): LiveData<List<LessonNullData>>

    fun getTimetablesByTimeId(timeId: Long): LiveData<List<LessonNullData>>

    fun getTimetablesByLessonId(lessonId: Long): LiveData<List<LessonNullData>>

    /**
     * The unfiltered counterpart of the five filtered LiveData queries above, with the same
     * LessonNullData rows.
     */
    fun getAllTimetables(): LiveData<List<LessonNullData>>

    fun getLessonDateData(lessonId: Long, date: Date): List<TimetableDayWeekOrDate>

    fun getDayWeekListItems(day: Int, week: Int, date: Date, weeksList: List<Int>): List<DayWeekListItem>

    /**
     * Unlike the two list queries beside it with the same parameters, returns a Flow, so a
     * collector receives a new list on each emission instead of one result.
     */
    fun getScheduleItems(day: Int, week: Int, date: Date, weeksList: List<Int>): Flow<List<DayWeekScheduleItem>>

    fun getTimeSlotsItems(day: Int, week: Int, date: Date, weeksList: List<Int>): List<TimetableTimeAndDate>
}
