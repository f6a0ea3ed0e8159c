/*
 * Reads a per-account data snapshot through the injected preferences object and returns it in the
 * current AppDataList shape, or null when the stored version is not handled. Retrieval takes two
 * steps. First the version number is fetched under authToken. Then the same key is fetched again
 * with a class chosen by that number, and version 2 snapshots are copied list by list into current
 * model types. Because authToken is a var, whatever value it holds when getAppDataList runs picks
 * the snapshot for both fetches. A separate release path forwards releaseAll to four collaborators
 * that are otherwise untouched here.
 */
package unnamed

import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData

/**
 * Implements AppDataHelper using only its constructor properties, and it keeps no other state.
 */
class AppDataHelperImpl
/**
 * authToken is mutable and is the only key passed to preferences.i, so reassigning it switches
 * which stored snapshot getAppDataList reads. The other four collaborators are used only in
 * releaseAll.
 */
constructor(
    var authToken: String,
    val preferences: p51,
    val appWidgetUpdateManager: AppWidgetUpdateManager,
    val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    val cache: Cache,
    val departmentStore: DepartmentStore
) : AppDataHelper {

    // Parses the stored data by its version; version 2 data is converted to the current model.
    override fun getAppDataList(): AppDataList? {
        // Only the version field of this first result is used. It decides which class the second
        // fetch for the same key is given; for example, a stored version of 3 leads straight to
        // the AppDataList fetch in the branch for 3.
        val version = preferences.i(authToken, Version::class.java).version
        // Any version other than 2 and 3, such as 1 or a higher number, yields null, so callers
        // must treat null as no usable data.
        return when (version) {
            2 -> {
                // Version 2 data is fetched with AppDataListVersion1, whose list names line up
                // with the current model. Each list it holds is converted with map, so an empty
                // old list gives an empty new list and element order is kept.
                val tmp = preferences.i(authToken, AppDataListVersion1::class.java)

                // Most fields copy across by name, but some values in the current types are not
                // taken from tmp. TeacherData, TimeData and HomeworkData get one trailing null,
                // and TimetableData gets two. attendList and noteList start empty, every
                // GradeStatisticData gets type 1, and ExamData's examGroupId comes from the old
                // groupId. The version field is copied from tmp, so a converted snapshot still
                // reports whatever tmp held, such as 2. For example, an old timetable entry with
                // id 5 and timeId 2 becomes a TimetableData with id 5, timeId 2 and null in both
                // trailing positions.
                AppDataList(
                        version = tmp.version,
                        lessonList = tmp.lessonList.map { lessonVersion1 ->
                            LessonData(
                                    id = lessonVersion1.id,
                                    name = lessonVersion1.name,
                                    color = lessonVersion1.color
                            )
                        },
                        teacherList = tmp.teacherList.map { teacherVersion1 ->
                            TeacherData(
                                    id = teacherVersion1.id,
                                    name = teacherVersion1.name,
                                    phone = teacherVersion1.phone,
                                    email = teacherVersion1.email,
                                    null
                            )
                        },
                        roomList = tmp.roomList.map { roomVersion1 ->
                            RoomData(
                                    id = roomVersion1.id,
                                    name = roomVersion1.name
                            )
                        },
                        typeList = tmp.typeList.map { typeVersion1 ->
                            TypeData(
                                    id = typeVersion1.id,
                                    color = typeVersion1.color,
                                    name = typeVersion1.name
                            )
                        },
                        timeList = tmp.timeList.map { timeVersion1 ->
                            TimeData(
                                    id = timeVersion1.id,
                                    timeStart = timeVersion1.timeStart,
                                    timeEnd = timeVersion1.timeEnd,
                                    null
                            )
                        },
                        timetableList = tmp.timetableList.map { timetableVersion1 ->
                            TimetableData(
                                    id = timetableVersion1.id,
                                    color = timetableVersion1.color,
                                    lessonId = timetableVersion1.lessonId,
                                    teacherId = timetableVersion1.teacherId,
                                    roomId = timetableVersion1.roomId,
                                    typeId = timetableVersion1.typeId,
                                    timeId = timetableVersion1.timeId,
                                    null,
                                    null
                            )
                        },
                        dayWeekList = tmp.dayWeekList.map { dayWeekVersion1 ->
                            DayWeekData(
                                    id = dayWeekVersion1.id,
                                    day = dayWeekVersion1.day,
                                    week = dayWeekVersion1.week,
                                    timetableId = dayWeekVersion1.timetableId
                            )
                        },
                        dateList = tmp.dateList.map { dateVersion1 ->
                            DateData(
                                    id = dateVersion1.id,
                                    date = dateVersion1.date,
                                    timetableId = dateVersion1.timetableId
                            )
                        },
                        attendList = listOf(),
                        noteList = listOf(),
                        homeworkList = tmp.homeworkList.map { homeworkVersion1 ->
                            HomeworkData(
                                    id = homeworkVersion1.id,
                                    name = homeworkVersion1.name,
                                    date = homeworkVersion1.date,
                                    status = homeworkVersion1.status,
                                    description = homeworkVersion1.description,
                                    lessonId = homeworkVersion1.lessonId,
                                    null
                            )
                        },
                        imageList = tmp.imageList.map { imageVersion1 ->
                            ImageData(
                                    id = imageVersion1.id,
                                    uri = imageVersion1.uri,
                                    homeworkId = imageVersion1.homeworkId
                            )
                        },
                        gradeList = tmp.gradeList.map { gradeVersion1 ->
                            GradeData(
                                    id = gradeVersion1.id,
                                    value = gradeVersion1.value
                            )
                        },
                        gradeStatisticList = tmp.gradeStatisticList.map { gradeStatisticVersion1 ->
                            GradeStatisticData(
                                    id = gradeStatisticVersion1.id,
                                    date = gradeStatisticVersion1.date,
                                    description = gradeStatisticVersion1.description,
                                    type = 1,
                                    gradeId = gradeStatisticVersion1.gradeId,
                                    lessonId = gradeStatisticVersion1.lessonId
                            )
                        },
                        examGroupList = tmp.examGroupList.map { examGroupVersion1 ->
                            ExamGroupData(
                                    id = examGroupVersion1.id,
                                    name = examGroupVersion1.name
                            )
                        },
                        examList = tmp.examList.map { examVersion1 ->
                            ExamData(
                                    id = examVersion1.id,
                                    status = examVersion1.status,
                                    time = examVersion1.time,
                                    date = examVersion1.date,
                                    examGroupId = examVersion1.groupId,
                                    lessonId = examVersion1.lessonId,
                                    teacherId = examVersion1.teacherId,
                                    roomId = examVersion1.roomId,
                                    gradeId = examVersion1.gradeId
                            )
                        },
                        weekendList = tmp.weekendList.map { weekendVersion1 ->
                            WeekendData(
                                    id = weekendVersion1.id,
                                    name = weekendVersion1.name,
                                    dateStart = weekendVersion1.dateStart,
                                    dateEnd = weekendVersion1.dateEnd
                            )
                        }
                )
            }
            // Version 3 is read with AppDataList directly, and the fetch result is returned with
            // no conversion.
            3 -> { preferences.i(authToken, AppDataList::class.java) }
            else -> null
        }
    }

    // Calls releaseAll on each collaborator in a fixed order: widget updates, homework
    // notifications, cache, then department store. Nothing here catches exceptions, so one thrown
    // by an earlier call stops the later releases from running.
    override fun releaseAll() {
        appWidgetUpdateManager.releaseAll()
        homeworkForTodayNotificationManager.releaseAll()
        cache.releaseAll()
        departmentStore.releaseAll()
    }
}
