package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData

// The timetable interactor's read mappers.

interface LessonDataMapper {
    fun toLessonData(from: LessonNullData): TimetableItem
}

// The teacher, room and type of a class as the left joins read them, for NullableLessonDataMapper.
interface NullTeacherDataMapper : Mapper<TeacherData, TeacherData>
interface NullRoomDataMapper : Mapper<RoomData, RoomData>
interface NullTypeDataMapper : Mapper<TypeData, TypeData>

/** A day's lesson read through left joins; lesson and time are always there. */
interface TimetableFullNullableMapper : Mapper<DayWeekScheduleItem, TimetableFullData>

/**
 * A day's rows: an entry that has a row for its weekday and one for the date keeps one row,
 * carrying the date; the rows are ordered by start time.
 */
interface TimetableFullUnionMapper : Mapper<List<DayWeekScheduleItem>, List<DayWeekScheduleItem>>

class TimetableFullNullableMapperImpl : TimetableFullNullableMapper {
    override fun map(from: DayWeekScheduleItem) = TimetableFullData(
        from.timetableId, from.timetableColor, from.dateStart, from.dateEnd, from.lesson!!, from.teacher, from.room,
        from.type, from.time!!, from.homeworkCount, from.dayWeek, from.date,
        from.attend?.let { attend -> attend.id?.let { AttendData(it, attend.date!!, attend.lessonId!!, attend.timeId!!) } },
        from.note
    )
}

class TimetableFullUnionMapperImpl : TimetableFullUnionMapper {
    override fun map(from: List<DayWeekScheduleItem>): List<DayWeekScheduleItem> {
        val byDate = from.filter { it.date?.id != null }
        val byWeek = from.filter { it.date?.id == null }.toMutableList()
        byDate.forEach { dateItem ->
            val weekItem = byWeek.find { it.timetableId == dateItem.timetableId }
            if (weekItem != null) byWeek.remove(weekItem)
            byWeek.add(weekItem?.copy(date = dateItem.date) ?: dateItem)
        }
        return byWeek.sortedBy { it.time?.start }
    }
}
