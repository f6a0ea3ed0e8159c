package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import android.net.Uri
import java.util.Date

// Rows the DAO queries read through joins; each holds the columns its query selects.

data class ExamFullWithNullData(
    val id: Long, val status: Boolean, val time: String?, val date: Date?, val group: ExamGroupData?,
    val lesson: LessonData?, val teacher: TeacherData?, val room: RoomData?, val grade: GradeData?
)

data class GradeStatisticWithDetails(
    val id: Long, val date: Date?, val description: String?, val weight: Int, val grade: GradeData?,
    val lesson: LessonData?
)

data class RoomWithCounts(val id: Long, val name: String, val countTimetable: Int, val countExam: Int) {
    /** A room no class or exam uses can be deleted. */
    val canDelete: Boolean get() = countTimetable == 0 && countExam == 0
}

data class LessonNullData(
    val id: Long, val color: Int?, val dateStart: Date?, val dateEnd: Date?, val lesson: LessonData?,
    val teacher: TeacherData?, val room: RoomData?, val type: TypeData?, val time: TimeData?
)

data class TimetableDateInfo(
    val timetableId: Long, val color: Int?, val dateStart: Date?, val dateEnd: Date?, val lesson: LessonData?,
    val teacher: TeacherData?, val room: RoomData?, val type: TypeData?, val time: TimeData?,
    val attend: NoteRef?, val note: NoteData?
)

/** An attend row read through a left join, so each column may be null. */
data class NoteRef(val id: Long?, val date: Date?, val lessonId: Long?, val timeId: Long?)

data class DayWeekRefNullData(val id: Long?, val day: Int?, val week: Int?, val count: Int?, val timetableId: Long?)

data class DayWeekListItem(
    val timetableId: Long, val timetableColor: Int?, val lessonName: String?, val lessonColor: Int?,
    val teacherName: String?, val roomName: String?, val typeName: String?, val typeColor: Int?,
    val timeStart: String?, val timeEnd: String?, val dayWeekId: Long?, val dateId: Long?
)

data class DayWeekScheduleItem(
    val timetableId: Long, val timetableColor: Int?, val dateStart: Date?, val dateEnd: Date?,
    val lesson: LessonData?, val teacher: TeacherData?, val room: RoomData?, val type: TypeData?,
    val time: TimeData?, val homeworkCount: Int, val dayWeek: DayWeekRefNullData?, val date: DateRefNullData?,
    val attend: NoteRef?, val note: NoteData?
)

data class WidgetDayIndexData(val widgetId: Int, val dayIndex: Int)

data class LessonAttendInfo(val lessonId: Long, val lessonName: String, val lessonColor: Int?, val attendCount: Int)

data class AttendFullData(
    val id: Long, val date: Date, val lessonId: Long, val timeId: Long, val timeStart: String, val timeEnd: String,
    val lessonName: String
)

/** A grade value with the number of grade entries and exams that use it. */
data class GradeListItem(val id: Long, val value: String, val statisticCount: Int, val examCount: Int) {
    val isDeletable: Boolean
        get() = statisticCount == 0 && examCount == 0
}

data class HomeworkShortData(val id: Long, val name: String, val date: Date?, val status: Boolean)

/** A homework as the lists show it: with the number of its images and the first of them. */
data class HomeworkDetails(
    val id: Long, val name: String, val date: Date?, val status: Boolean, val description: String?,
    val lessonId: Long, val lessonName: String, val lessonColor: Int?, val typeId: Long?, val typeName: String?,
    val imageCount: Int, val imageUri: Uri?
)

data class LessonHomeworkDetails(
    val id: Long, val name: String, val date: Date?, val status: Boolean, val description: String?,
    val lessonId: Long, val lessonName: String, val lessonColor: Int?, val typeId: Long?, val typeName: String?
)

/** A subject with the number of records of each kind that name it. */
data class LessonListItem(
    val id: Long, val name: String, val color: Int?, val timetableCount: Int, val homeworkCount: Int,
    val gradeStatisticCount: Int, val examCount: Int, val attendCount: Int, val noteCount: Int
) {
    /** A subject no record names can be deleted. */
    val isNotUsed: Boolean
        get() = timetableCount == 0 && homeworkCount == 0 && gradeStatisticCount == 0 && examCount == 0 &&
            attendCount == 0 && noteCount == 0
}

data class LessonNoteCount(val lessonId: Long, val lessonName: String, val lessonColor: Int?, val noteCount: Int)

/** A teacher with the number of classes and exams that name them. */
data class TeacherItem(
    val id: Long, val name: String, val phone: String?, val email: String?, val description: String?,
    val timetableCount: Int, val examCount: Int
) {
    /** A teacher no class or exam names can be deleted. */
    val isUnused: Boolean get() = timetableCount == 0 && examCount == 0
}

/** A lesson time with the number of classes, attendance records and notes that use it. */
data class TimeDataItem(
    val id: Long, val start: String, val end: String, val number: Int?,
    val timetableCount: Int, val attendCount: Int, val noteCount: Int
)

/** A type of class with the number of classes and homework of that type. */
data class TimetableModel(val id: Long, val name: String, val color: Int?, val timetableCount: Int, val homeworkCount: Int)

/** The week a week widget shows; widgetId is the app widget id. */
data class WeekRecord(val widgetId: Int, val weekIndex: Int)

/** A timetable entry as the lists show it. */
data class TimetableItem(
    val id: Long, val color: Int?, val dateStart: Date?, val dateEnd: Date?, val lesson: LessonData?,
    val teacher: TeacherData?, val room: RoomData?, val type: TypeData?, val time: TimeData?
)

/** The next lesson as its notification and the widgets show it. */
data class TimetableNextLessonData(
    val id: Long, val color: Int?, val lessonName: String, val lessonColor: Int?, val teacherName: String?,
    val roomName: String?, val typeName: String?, val typeColor: Int?, val timeStart: String, val timeEnd: String
)

/** A grade entry as its list shows it: value is its date, comment its description. */
data class GradeStatisticListItem(
    val id: Long, val value: Date?, val comment: String?, val weight: Int, val grade: GradeData, val lesson: LessonData
)
