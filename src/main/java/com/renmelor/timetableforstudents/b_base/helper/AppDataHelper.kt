/*
 * Declares the contract for saving, loading, deleting, importing, exporting and clearing the app's
 * stored data, along with the shapes that data takes when serialized. A DataSelection of twelve
 * flags is passed to the selective operations to say which categories they touch, while clearData
 * and the two import methods take no selection. AppDataList mirrors the current database models,
 * and AppDataListVersion1 an earlier layout with its own nested entity types. Both begin with a
 * version number, which the standalone Version class also carries. All operations are suspend
 * functions, so callers need a coroutine or another suspend function.
 */
package com.renmelor.timetableforstudents.b_base.helper

import android.net.Uri

import androidx.annotation.Keep

import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData

import java.io.File
import java.util.Date

interface AppDataHelper {
    suspend fun saveData(data: DataSelection)
    suspend fun loadData(data: DataSelection)
    suspend fun deleteData(data: DataSelection)
    suspend fun importFromUri(uri: Uri)
    suspend fun importFromPath(path: String)
    /**
     * Returns a nullable File, so callers have to handle a null result rather than assume an
     * export was written.
     */
    suspend fun exportToFile(data: DataSelection): File?
    suspend fun clearData()

    @Keep
    data class Version(
        val version: Int
    )

    /**
     * Current layout with eighteen fields: a version followed by one list per stored model. The
     * lists are typed with the db model classes themselves, so any change to those models changes
     * this layout too.
     */
    @Keep
    data class AppDataList(
        val version: Int,
        val lessonList: List<LessonData>,
        val teacherList: List<TeacherData>,
        val roomList: List<RoomData>,
        val typeList: List<TypeData>,
        val timeList: List<TimeData>,
        val timetableList: List<TimetableData>,
        val dayWeekList: List<DayWeekData>,
        val dateList: List<DateData>,
        val attendList: List<AttendData>,
        val noteList: List<NoteData>,
        val homeworkList: List<HomeworkData>,
        val imageList: List<ImageData>,
        val gradeList: List<GradeData>,
        val gradeStatisticList: List<GradeStatisticData>,
        val examGroupList: List<ExamGroupData>,
        val examList: List<ExamData>,
        val weekendList: List<WeekendData>
    )

    /**
     * Older layout with fifteen lists and no attendList or noteList. Its element types are nested
     * snapshots defined here rather than the db models, so they stay fixed when those models
     * change.
     */
    @Keep
    data class AppDataListVersion1(
        val version: Int,
        val lessonList: List<LessonEntityVersion1>,
        val teacherList: List<TeacherEntityVersion1>,
        val roomList: List<RoomEntityVersion1>,
        val typeList: List<TypeEntityVersion1>,
        val timeList: List<TimeEntityVersion1>,
        val timetableList: List<TimetableEntityVersion1>,
        val dayWeekList: List<DayWeekEntityVersion1>,
        val dateList: List<DateEntityVersion1>,
        val homeworkList: List<HomeworkEntityVersion1>,
        val imageList: List<ImageEntityVersion1>,
        val gradeList: List<GradeEntityVersion1>,
        val gradeStatisticList: List<GradeStatisticEntityVersion1>,
        val examGroupList: List<ExamGroupEntityVersion1>,
        val examList: List<ExamEntityVersion1>,
        val weekendList: List<WeekendEntityVersion1>
    ) {
        @Keep
        data class LessonEntityVersion1(
            val id: Long,
            val name: String,
            val color: Int?
        )

        @Keep
        data class TeacherEntityVersion1(
            val id: Long,
            val name: String,
            val phone: String?,
            val email: String?
        )

        @Keep
        data class RoomEntityVersion1(
            val id: Long,
            val name: String
        )

        @Keep
        data class TypeEntityVersion1(
            val id: Long,
            val name: String,
            val color: Int?
        )

        @Keep
        data class TimeEntityVersion1(
            val id: Long,
            val timeStart: String,
            val timeEnd: String
        )

        // Links other entities by id: lessonId and timeId are required, while teacherId, roomId
        // and typeId may be null.
        @Keep
        data class TimetableEntityVersion1(
            val id: Long,
            val color: Int?,
            val lessonId: Long,
            val teacherId: Long?,
            val roomId: Long?,
            val typeId: Long?,
            val timeId: Long
        )

        // Places a timetable entry on a day and week given as plain Ints, whereas
        // DateEntityVersion1 below ties an entry to a concrete Date.
        @Keep
        data class DayWeekEntityVersion1(
            val id: Long,
            val day: Int,
            val week: Int,
            val timetableId: Long
        )

        @Keep
        data class DateEntityVersion1(
            val id: Long,
            val date: Date,
            val timetableId: Long
        )

        @Keep
        data class HomeworkEntityVersion1(
            val id: Long,
            val name: String,
            val date: Date?,
            val status: Boolean,
            val description: String?,
            val lessonId: Long
        )

        // Stores the image location as an Android Uri plus a Boolean app flag, and belongs to a
        // homework through homeworkId.
        @Keep
        data class ImageEntityVersion1(
            val id: Long,
            val uri: Uri,
            val app: Boolean,
            val homeworkId: Long
        )

        @Keep
        data class GradeEntityVersion1(
            val id: Long,
            val value: String
        )

        @Keep
        data class GradeStatisticEntityVersion1(
            val id: Long,
            val date: Date?,
            val description: String?,
            val gradeId: Long,
            val lessonId: Long
        )

        @Keep
        data class ExamGroupEntityVersion1(
            val id: Long,
            val name: String
        )

        // groupId and lessonId are required; the teacher, room and grade references are optional,
        // as are time and date, with time kept as a String rather than a Date.
        @Keep
        data class ExamEntityVersion1(
            val id: Long,
            val status: Boolean,
            val time: String?,
            val date: Date?,
            val groupId: Long,
            val lessonId: Long,
            val teacherId: Long?,
            val roomId: Long?,
            val gradeId: Long?
        )

        @Keep
        data class WeekendEntityVersion1(
            val id: Long,
            val name: String,
            val dateStart: Date,
            val dateEnd: Date
        )
    }

    /**
     * Twelve mutable flags, one per category. There is no flag for day-week, date, image, attend
     * or note data, so those cannot be selected on their own.
     */
    data class DataSelection(
        var timetable: Boolean,
        var homework: Boolean,
        var gradeStatistic: Boolean,
        var exam: Boolean,
        var grade: Boolean,
        var examGroup: Boolean,
        var lesson: Boolean,
        var teacher: Boolean,
        var room: Boolean,
        var type: Boolean,
        var time: Boolean,
        var weekend: Boolean
    ){
        /**
         * Sets every flag to the same value: DataSelection(true) selects all twelve categories and
         * DataSelection(false) selects none.
         */
        constructor(state : Boolean) : this(
            timetable = state,
            homework = state,
            gradeStatistic = state,
            exam = state,
            grade = state,
            examGroup = state,
            lesson = state,
            teacher = state,
            room = state,
            type = state,
            time = state,
            weekend = state
        )

        /**
         * Lists all twelve flags in declaration order under the prefix Data rather than the class
         * name.
         */
        override fun toString(): String =
            "Data(timetable=$timetable, homework=$homework, gradeStatistic=$gradeStatistic, exam=$exam, grade=$grade" +
                ", examGroup=$examGroup, lesson=$lesson, teacher=$teacher, room=$room, type=$type" +
                ", time=$time, weekend=$weekend)"

    }

    /**
     * The empty companion object gives the interface a named receiver, AppDataHelper.Companion, on
     * which extension functions or constants can be declared.
     */
    companion object
}
