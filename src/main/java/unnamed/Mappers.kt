/*
 * Declares mapper contracts between database models and entities and gives field-by-field
 * implementations for several of them. Each implementation builds its target in one expression by
 * passing the source's fields positionally to the target's constructor. Argument order must
 * therefore follow each constructor's parameters. The exam mapper narrows nullability by asserting
 * that group and lesson are present. The image mapper may return null.
 */
package unnamed

import com.renmelor.timetableforstudents.d_core.db.entity.AttendEntity
import com.renmelor.timetableforstudents.d_core.db.entity.DateEntity
import com.renmelor.timetableforstudents.d_core.db.entity.DayWeekEntity
import com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity
import com.renmelor.timetableforstudents.d_core.db.entity.ExamGroupEntity
import com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity
import com.renmelor.timetableforstudents.d_core.db.entity.HomeworkEntity
import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity
import com.renmelor.timetableforstudents.d_core.db.entity.LessonEntity
import com.renmelor.timetableforstudents.d_core.db.entity.NoteEntity
import com.renmelor.timetableforstudents.d_core.db.entity.RoomEntity
import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity
import com.renmelor.timetableforstudents.d_core.db.entity.TimeEntity
import com.renmelor.timetableforstudents.d_core.db.entity.TimetableEntity
import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity
import com.renmelor.timetableforstudents.d_core.db.entity.WeekendEntity
import com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity
import com.renmelor.timetableforstudents.d_core.db.entity.WidgetWeekIndexEntity
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData

// The mappers the interactors write through: each turns a data model into the entity its DAO stores.

interface AttendDataToAttendEntityMapper : Mapper<AttendData, AttendEntity>
interface DateDataToDateEntityMapper : Mapper<DateData, DateEntity>
interface DayWeekDataToDayWeekEntityMapper : Mapper<DayWeekData, DayWeekEntity>
interface ExamGroupConverter : Mapper<ExamGroupData, ExamGroupEntity>
interface GradeDataToEntityMapper : Mapper<GradeData, GradeEntity>
interface HomeworkDataToHomeworkEntityMapper : Mapper<HomeworkData, HomeworkEntity>
interface ImageDataToImageEntityMapper : Mapper<ImageData, ImageEntity>
interface LessonDataToLessonEntityMapper : Mapper<LessonData, LessonEntity>
interface NoteDataToNoteEntityMapper : Mapper<NoteData, NoteEntity>
interface RoomDataToRoomEntityMapper : Mapper<RoomData, RoomEntity>
interface TimeDataEntityMapper : Mapper<TimeData, TimeEntity>
interface TimetableDataToEntityMapper : Mapper<TimetableData, TimetableEntity>
interface TypeDataToTypeEntityMapper : Mapper<TypeData, TypeEntity>
/**
 * The widget mappers take per-widget records identified by widgetId rather than by an id field.
 */
interface DayIndexDataToWidgetDayIndexEntityMapper : Mapper<WidgetDayIndexData, WidgetDayIndexEntity>
interface WidgetWeekIndexDataToWidgetWeekIndexEntityMapper : Mapper<WeekRecord, WidgetWeekIndexEntity>

/** Null for a row without a uri; the interactors drop those. */
interface ImageDataWithUriNullToImageDataMapper : Mapper<ImageDataWithUriNull, ImageData?>

/** An exam read through left joins becomes ExamFullData; its group and lesson are always there. */
interface ExamFullWithNullToExamFullMapper : Mapper<ExamFullWithNullData, ExamFullData>

/**
 * Arguments go by position, so if two of them share a type, swapping them would still compile; the
 * order must follow AttendEntity's constructor.
 */
class AttendDataToAttendEntityMapperImpl : AttendDataToAttendEntityMapper {
    override fun map(from: AttendData) = AttendEntity(from.id, from.date, from.lessonId, from.timeId)
}

/**
 * day and week are copied without any range check, so whatever the model holds is what gets
 * stored.
 */
class DayWeekDataToDayWeekEntityMapperImpl : DayWeekDataToDayWeekEntityMapper {
    override fun map(from: DayWeekData) = DayWeekEntity(from.id, from.day, from.week, from.timetableId)
}

/**
 * Nine values in one call; here the group and lesson travel as groupId and lessonId, not as joined
 * values.
 */
class ExamDataMapperImpl : ExamDataMapper {
    override fun map(from: ExamData) = ExamEntity(
        from.id, from.status, from.time, from.date, from.groupId, from.lessonId, from.teacherId, from.roomId, from.gradeId
    )
}

class ExamGroupConverterImpl : ExamGroupConverter {
    override fun map(from: ExamGroupData) = ExamGroupEntity(from.id, from.name)
}

/**
 * !! throws NullPointerException when the join found no group or no lesson; teacher, room and
 * grade pass through without a check.
 */
class ExamFullWithNullToExamFullMapperImpl : ExamFullWithNullToExamFullMapper {
    override fun map(from: ExamFullWithNullData) = ExamFullData(
        from.id, from.status, from.time, from.date, from.group!!, from.lesson!!, from.teacher, from.room, from.grade
    )
}

/**
 * status and typeId are copied as they are; nothing is derived or defaulted on the way.
 */
class HomeworkDataToHomeworkEntityMapperImpl : HomeworkDataToHomeworkEntityMapper {
    override fun map(from: HomeworkData) =
        HomeworkEntity(from.id, from.name, from.date, from.status, from.description, from.lessonId, from.typeId)
}

/**
 * Like attendance, a note is tied to a lesson and a time; lessonId and timeId are copied
 * unchanged.
 */
class NoteDataToNoteEntityMapperImpl : NoteDataToNoteEntityMapper {
    override fun map(from: NoteData) = NoteEntity(from.id, from.text, from.date, from.lessonId, from.timeId)
}

class RoomDataToRoomEntityMapperImpl : RoomDataToRoomEntityMapper {
    override fun map(from: RoomData) = RoomEntity(from.id, from.name)
}

/**
 * Phone, email and description are copied as they are, with no formatting or checks.
 */
class TeacherDataMapperImpl : TeacherDataMapper {
    override fun map(from: com.renmelor.timetableforstudents.d_core.db.model.TeacherData) =
        TeacherEntity(from.id, from.name, from.phone, from.email, from.description)
}

/**
 * Implements Mapper directly, unlike its neighbours; dateStart and dateEnd are copied without an
 * order check, so a range stored end before start stays that way.
 */
class WeekendDataToWeekendEntityMapper : Mapper<WeekendData, WeekendEntity> {
    override fun map(from: WeekendData) = WeekendEntity(from.id, from.name, from.dateStart, from.dateEnd)
}

/**
 * Pairs a widget id with its day index, both copied unchanged.
 */
class DayIndexDataToWidgetDayIndexEntityMapperImpl : DayIndexDataToWidgetDayIndexEntityMapper {
    override fun map(from: WidgetDayIndexData) = WidgetDayIndexEntity(from.widgetId, from.dayIndex)
}

/**
 * Unlike the day mapper, the source here is a WeekRecord; its widgetId and weekIndex are copied
 * unchanged.
 */
class WidgetWeekIndexDataToWidgetWeekIndexEntityMapperImpl : WidgetWeekIndexDataToWidgetWeekIndexEntityMapper {
    override fun map(from: WeekRecord) = WidgetWeekIndexEntity(from.widgetId, from.weekIndex)
}
