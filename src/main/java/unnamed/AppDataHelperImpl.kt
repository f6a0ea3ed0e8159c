/*
 * Moves the app's stored records between the database and a single JSON snapshot. getAllData loads
 * the selected record kinds concurrently and serializes them as version 3; saveData keeps that
 * text in dataJson, and exportToFile hands a fresh copy to the file resolver. importFromPath
 * stores text that getAppDataList later parses, converting version 2 snapshots. loadData writes
 * the parsed lists back in an order that stores referenced records before the records carrying
 * their ids. clearData and deleteData empty the stores; they, and loadData when a snapshot parses,
 * end with refreshData, which only asks the widget manager to update.
 */
package unnamed

import android.net.Uri
import com.google.gson.Gson
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper.AppDataList
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper.AppDataListVersion1
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper.Version
import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Implements AppDataHelper over the interactors (and the homework and grade statistic DAOs) and
 * the widget manager passed in here. The class keeps no other state beyond the two nullable
 * fields below.
 */
class AppDataHelperImpl(
    private val timetableInteractor: TimetableInteractor,
    private val attendInteractor: AttendInteractor,
    private val noteInteractor: NoteInteractor,
    private val homeworkInteractor: HomeworkInteractor,
    private val homeworkDao: HomeworkDao,
    private val gradeStatisticDao: GradeStatisticDao2,
    private val examInteractor: ExamInteractor,
    private val weekendInteractor: WeekendInteractor,
    private val lessonInteractor: LessonInteractor,
    private val teacherInteractor: TeacherInteractor,
    private val roomInteractor: RoomInteractor,
    private val typeInteractor: TypeInteractor,
    private val timeInteractor: TimeInteractor,
    private val gradeInteractor: GradeInteractor,
    private val examGroupInteractor: ExamGroupInteractor,
    private val dayWeekInteractor: DayWeekInteractor,
    private val dateInteractor: DateInteractor,
    private val imageInteractor: ImageInteractor,
    private val gson: Gson,
    private val databaseFileInteractor: UriFileResolver,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : AppDataHelper {

    /**
     * Holds the text last passed to importFromPath. getAppDataList parses this text as JSON, so it
     * has to be snapshot content in the getAllData layout, not a location. It stays null until
     * importFromPath runs, and then getAppDataList returns null.
     */
    private var authToken: String? = null
    /**
     * Holds the JSON from the last saveData call; importFromUri is its only reader. The local of
     * the same name inside getAllData never writes it.
     */
    private var dataJson: String? = null

    // Loads every kind of data the selection needs in parallel and serializes the result to JSON.
    suspend fun getAllData(selection: AppDataHelper.DataSelection): String {
        // Every loader below starts as a child of this IO scope before the first await, so they
        // run concurrently. If one throws, the scope cancels its siblings and the exception leaves
        // getAllData.
        return withContext(Dispatchers.IO) {
                // A list is fetched when its own flag is set or when a selected kind refers to it.
                // Timetables, homework, grade statistics and exams carry lessonId, so selecting
                // any of them also loads lessons. A Def stays null when its list is not needed.
                val lessonDef                                                                                 = if (
                    selection.lesson || selection.timetable || selection.homework ||
                    selection.gradeStatistic || selection.exam
                ) async { lessonInteractor.getList() } else null

                // Teachers are also needed by timetables and exams, both of which carry teacherId.
                val teacherDef                                                                                 = if (
                    selection.teacher || selection.timetable || selection.exam
                ) async { teacherInteractor.getList() } else null

                // Rooms follow the same rule as teachers: timetables and exams carry roomId.
                val roomDef                                                                                 = if (
                    selection.room || selection.timetable || selection.exam
                ) async { roomInteractor.getList() } else null

                // Types are pulled in only by their own flag or by timetables, the only exported
                // kind with typeId.
                val typeDef                                                                                 = if (
                    selection.type || selection.timetable
                ) async { typeInteractor.getList() } else null

                // Times are likewise pulled in only by their own flag or by timetables, which
                // carry timeId.
                val timeDef                                                                                 = if (
                    selection.time || selection.timetable
                ) async { timeInteractor.getList() } else null

                // Timetables, days of week, dates, attendance and notes are loaded only when
                // timetable is set.
                val timetableDef                                                                                 = if (
                    selection.timetable
                ) async { timetableInteractor.getAll() } else null

                // Day-of-week rows carry timetableId, so they are exported only with timetables.
                val dayWeekDef                                                                                 = if (
                    selection.timetable
                ) async { dayWeekInteractor.getAll() } else null

                // attend0Def holds the rows from dateInteractor; they fill the date list of the
                // snapshot, and each carries timetableId.
                val attend0Def                                                                                   = if (
                    selection.timetable
                ) async { dateInteractor.getAll() } else null

                val attendDef                                                                                   = if (
                    selection.timetable
                ) async { attendInteractor.getList() } else null

                // Notes have no flag of their own; they are exported only with timetables.
                val noteDef                                                                                 = if (
                    selection.timetable
                ) async { noteInteractor.getList() } else null

                val homeworkDef                                                                                 = if (
                    selection.homework
                ) async { homeworkInteractor.getList() } else null

                // Images carry homeworkId, so they are exported with homework and never alone.
                val imageDef                                                                                   = if (
                    selection.homework
                ) async { imageInteractor.getList() } else null

                // Grades are also needed by grade statistics, which carry gradeId.
                val gradeDef                                                                                 = if (
                    selection.grade || selection.gradeStatistic
                ) async { gradeInteractor.getList() } else null

                // Grade statistics are read through the DAO directly, not an interactor.
                val gradeStatisticDef                                                                                 = if (
                    selection.gradeStatistic
                ) async { gradeStatisticDao.getAllStatistics() } else null

                // Exam groups are also needed by exams, which carry groupId.
                val examGroupDef                                                                                 = if (
                    selection.examGroup || selection.exam
                ) async { examGroupInteractor.getList() } else null

                // Exams need lessons, teachers, rooms and exam groups, and all four of those loads
                // are triggered by this same flag above.
                val examDef                                                                                 = if (
                    selection.exam
                ) async { examInteractor.getExamList() } else null

                // Weekends depend solely on weekend.
                val weekendDef                                                                                 = if (
                    selection.weekend
                ) async { weekendInteractor.getAll() } else null

                // Awaiting in this fixed order does not serialize the work, because every needed
                // load is already running. A null Def yields a null list here.
                val lessonList :List<LessonData>? = lessonDef?.await()
                val teacherList :List<TeacherData>? = teacherDef?.await()
                val roomList :List<RoomData>? = roomDef?.await()
                val typeList :List<TypeData>? = typeDef?.await()
                val timeList :List<TimeData>? = timeDef?.await()
                val timetableList :List<TimetableData>? = timetableDef?.await()

                val dayWeekList :List<DayWeekData>? = dayWeekDef?.await()
                val attend0List : List<DateData>? = attend0Def?.await()
                val attendList : List<AttendData>? = attendDef?.await()
                val noteList : List<NoteData>? = noteDef?.await()
                val homeworkList : List<HomeworkData>? = homeworkDef?.await()
                val imageList : List<ImageData>? = imageDef?.await()
                val gradeList : List<GradeData>? = gradeDef?.await()
                val gradeStatisticList : List<GradeStatisticData>? = gradeStatisticDef?.await()

                val examGroupList : List<ExamGroupData>? = examGroupDef?.await()
                val examList : List<ExamData>? = examDef?.await()
                val weekendList : List<WeekendData>? = weekendDef?.await()

                // The version is written as 3, the value getAppDataList parses straight into
                // AppDataList. Unneeded lists become empty rather than null, so all 17 lists
                // appear in the JSON. For example, with only exam selected, lessons, teachers,
                // rooms, exam groups and exams are filled, and the other 12 lists are written as
                // empty.
                val list = AppDataHelper.AppDataList(
                    3,
                    lessonList ?: listOf(),
                    teacherList ?: listOf(),
                    roomList ?: listOf(),
                    typeList ?: listOf(),
                    timeList ?: listOf(),
                    timetableList ?: listOf(),

                    dayWeekList ?: listOf(),
                    attend0List ?: listOf(),
                    attendList ?: listOf(),
                    noteList ?: listOf(),
                    homeworkList ?: listOf(),
                    imageList ?: listOf(),

                    gradeList ?: listOf(),
                    gradeStatisticList ?: listOf(),
                    examGroupList ?: listOf(),
                    examList ?: listOf(),
                    weekendList ?: listOf()
                )
                // This local shadows the dataJson field, which stays unchanged. saveData is what
                // stores the result.
                val dataJson :String = gson.toJson(list)
                dataJson
            }
    }

    // Parses the stored data by its version; version 2 data is converted to the current model.
    fun getAppDataList(): AppDataList? {
        // Only the version field is read first. A null authToken makes Gson return null, so
        // version is null and the result is null. Text that Gson cannot parse makes fromJson
        // throw, and that exception reaches loadData.
        val version = gson.fromJson(authToken, Version::class.java)?.version
        // Only versions 2 and 3 are understood. Any other number, including 1, gives null, and
        // loadData then writes nothing and skips refreshData.
        return when (version) {
            2 -> {
                // Version 2 text is parsed again, this time with the AppDataListVersion1 layout,
                // after being read once above for its version.
                val tmp = gson.fromJson(authToken, AppDataListVersion1::class.java)

                // The result keeps tmp.version, so converted data still reports version 2, not 3.
                // Fields the older model lacks are filled with defaults: attendList and noteList
                // are empty, every grade statistic gets weight 1, and the trailing positional
                // arguments of TeacherData, TimeData, TimetableData and HomeworkData are null. For
                // example, a stored exam with groupId 4 becomes ExamData with groupId 4, and
                // all its other values are copied unchanged.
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
                                    start = timeVersion1.timeStart,
                                    end = timeVersion1.timeEnd,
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
                                    weight = 1,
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
                                    groupId = examVersion1.groupId,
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
            // Version 3 text has the layout getAllData writes, so it is parsed without conversion.
            3 -> { gson.fromJson(authToken, AppDataList::class.java) }
            else -> null
        }
    }

    // Tells the widgets that the data changed. The notification managers are not in the build
    // yet, so they are not told here.
    fun releaseAll() {
        // This is the only call made. refreshData in the companion reaches it, so clearData,
        // deleteData and loadData all end with a widget update.
        appWidgetUpdateManager.update()
    }

 /**
  * Clears every store in two concurrent groups, then calls refreshData, all inside the IO
  * context.
  */
 override suspend  fun clearData() {
        // The work runs in the IO context, and the function returns only after both groups and
        // refreshData finish. A failure in any job cancels its siblings and skips refreshData.
        withContext(Dispatchers.IO) {
            // The jobs of each group run concurrently; the second group starts once the first has finished.
            val timetableJob = async { timetableInteractor.deleteAll() }
            val attendJob = async { attendInteractor.deleteAll() }
            val noteJob = async { noteInteractor.clear() }
            val homeworkJob = async { homeworkDao.clearHomework() }
            val gradeStatisticJob = async { gradeStatisticDao.deleteAllStatistics() }
            val examJob = async { examInteractor.deleteAllExams() }
            val weekendJob = async { weekendInteractor.deleteAll() }
            // The first group holds timetables, exams and grade statistics, which carry ids of
            // lessons, teachers, rooms, types, times, grades and exam groups. All of its jobs are
            // awaited before the second group removes those referenced rows.
            timetableJob.await()
            attendJob.await()
            noteJob.await()
            homeworkJob.await()
            gradeStatisticJob.await()
            examJob.await()
            weekendJob.await()

            // The second group holds the rows whose ids the first group's records point to.
            val lessonJob = async { lessonInteractor.deleteAll() }
            val teacherJob = async { teacherInteractor.deleteAll() }
            val roomJob = async { roomInteractor.deleteAll() }
            val typeJob = async { typeInteractor.deleteAll() }
            val timeJob = async { timeInteractor.deleteAll() }
            val gradeJob = async { gradeInteractor.deleteAll() }
            val examGroupJob = async { examGroupInteractor.deleteAll() }
            lessonJob.await()
            teacherJob.await()
            roomJob.await()
            typeJob.await()
            timeJob.await()
            gradeJob.await()
            examGroupJob.await()

            // This is still inside the IO context; it only triggers a widget update.
            refreshData(this@AppDataHelperImpl)
        }
    }

    /**
     * The text is stored as is, and nothing is parsed here. An unparsable argument therefore fails
     * only later, when loadData calls getAppDataList.
     */
    override suspend fun importFromPath(path: String) {
        authToken = path
    }


    override suspend fun importFromUri(uri: Uri) {
        // Writes the last saved data to the given uri, if there is any
        val mimeType = dataJson
        // dataJson is null until saveData has run; then the let block is skipped and
        // databaseFileInteractor is not called. Otherwise the uri and the stored JSON text are
        // passed to isValidMimeType.
        mimeType?.let { databaseFileInteractor.isValidMimeType(uri, it) }
    }

    override suspend fun saveData(selection: AppDataHelper.DataSelection) {
        // The snapshot is built for this selection at call time. Later store changes are not
        // reflected until saveData runs again.
        dataJson = getAllData(selection)
    }

    override suspend fun deleteData(selection: AppDataHelper.DataSelection) {
        // Every clear job is started before any is awaited, so they run concurrently; the DAO calls
        // that block go to the IO dispatcher. If any job throws, the exception leaves deleteData
        // and refreshData does not run.
        withContext(Dispatchers.Main) {
            // Only jobs whose flags are set are added. An empty selection leaves the list empty,
            // and the function just refreshes.
            val deferredList = mutableListOf<Deferred<Unit>>()

            // The timetable flag clears timetables, attendance and notes together, the same lists
            // getAllData exports under that flag. Lessons, teachers, rooms, types, times, grades
            // and exam groups are not cleared here even when their flags are set.
            if (selection.timetable)
                deferredList += async { timetableInteractor.deleteAll() }
            if (selection.timetable)
                deferredList += async { attendInteractor.deleteAll() }
            if (selection.timetable)
                deferredList += async { noteInteractor.clear() }
            if (selection.homework)
                deferredList += async(Dispatchers.IO) { homeworkDao.clearHomework() }
            if (selection.gradeStatistic)
                deferredList += async(Dispatchers.IO) { gradeStatisticDao.deleteAllStatistics() }
            if (selection.exam)
                deferredList += async { examInteractor.deleteAllExams() }
            if (selection.weekend)
                deferredList += async { weekendInteractor.deleteAll() }

            // Wait for every started job in order before refreshing
            deferredList.forEach { it.await() }

            // This runs on the main dispatcher, only after every started clear has succeeded.
            refreshData(this@AppDataHelperImpl)
        }
    }

    /**
     * A fresh snapshot is built for the selection; unlike saveData, it is not kept in dataJson.
     */
    override suspend fun exportToFile(selection: AppDataHelper.DataSelection): File? {
        val allDataJson = getAllData(selection)
        // Whatever copyToFile returns is returned, so a null from the resolver passes through to
        // the caller.
        val file = databaseFileInteractor.copyToFile(allDataJson)
        return file
    }

    override suspend fun loadData(selection: AppDataHelper.DataSelection) {
        // All imports run as children of this IO scope; a failure cancels the remaining jobs and
        // refreshData is skipped.
        withContext(Dispatchers.IO) {
            // With no snapshot, nothing is written and refreshData is not called.
            val appData = getAppData(this@AppDataHelperImpl) ?: return@withContext
            // Each item is updated when a row with the same id already exists, otherwise inserted.
            val importLessonJob = if (selection.lesson || selection.timetable || selection.homework || selection.gradeStatistic || selection.exam)
                // This is the upsert pattern most kinds use. The list all is read once before the
                // loop; each snapshot item is updated when an id matches and inserted otherwise.
                // Because all is not refreshed, two snapshot items sharing a new id both take the
                // insert branch. Stored rows absent from the snapshot stay in place. The flags
                // match the lesson export in getAllData.
                async {
                    val all = lessonInteractor.getList()
                    appData.lessonList.forEach { data ->
                        if (all.firstOrNull { it.id == data.id } != null) {
                            lessonInteractor.update(data)
                        } else {
                            lessonInteractor.insert(data)
                        }
                    }
                }
            else null
            // Teachers import under the same flags that export them in getAllData.
            val importTeacherJob = if (selection.teacher || selection.timetable || selection.exam) async {
                val all = teacherInteractor.getList()
                appData.teacherList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        teacherInteractor.update(data)
                    } else {
                        teacherInteractor.insert(data)
                    }
                }
            } else null
            // Rooms use the same upsert pattern and flags as teachers.
            val importRoomJob = if (selection.room || selection.timetable || selection.exam) async {
                val all = roomInteractor.getList()
                appData.roomList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        roomInteractor.update(data)
                    } else {
                        roomInteractor.insert(data)
                    }
                }
            } else null
            // Types import with their own flag or with timetables, which carry typeId.
            val importTypeJob = if (selection.type || selection.timetable) async {
                val all = typeInteractor.getList()
                appData.typeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        typeInteractor.update(data)
                    } else {
                        typeInteractor.insert(data)
                    }
                }
            } else null
            val importTimeJob = if (selection.time || selection.timetable) async {
                val all = timeInteractor.getList()
                appData.timeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        // timeInteractor takes an array, so each item is wrapped as a one-element
                        // array, one call per item.
                        timeInteractor.update(arrayOf(data))
                    } else {
                        timeInteractor.insert(arrayOf(data))
                    }
                }
            } else null
            val importGradeJob = if (selection.grade || selection.gradeStatistic) async {
                val all = gradeInteractor.getList()
                appData.gradeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        // Grades, like times and exam groups, are written one item at a time in a
                        // one-element array.
                        gradeInteractor.update(arrayOf(data))
                    } else {
                        gradeInteractor.insert(arrayOf(data))
                    }
                }
            } else null
            val importExamGroupJob = if (selection.examGroup || selection.exam) async {
                val all = examGroupInteractor.getList()
                appData.examGroupList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        examGroupInteractor.update(arrayOf(data))
                    } else {
                        examGroupInteractor.insert(arrayOf(data))
                    }
                }
            } else null
            val importWeekendJob = if (selection.weekend) async {
                // Weekends are replaced rather than merged. The table is emptied, and the whole
                // snapshot list is inserted in one call, so an empty list leaves no weekends.
                weekendInteractor.deleteAll()
                val weekendList = appData.weekendList
                weekendInteractor.insert(weekendList.toTypedArray())
            } else null
            // Lessons, teachers, rooms, types and times must finish before notes, attendance and
            // timetables are written. Timetables carry ids from all five.
            importLessonJob?.await()
            importTeacherJob?.await()
            importRoomJob?.await()
            importTypeJob?.await()
            importTimeJob?.await()
            // Notes are imported with the timetable, or when both lessons and times are selected.
            val importNoteJob = if (selection.timetable || (selection.lesson && selection.time)) async {
                // Notes and attendance use the same upsert pattern, and both start only after the
                // five awaits above.
                val all = noteInteractor.getList()
                appData.noteList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        noteInteractor.update(data)
                    } else {
                        noteInteractor.insert(data)
                    }
                }
            } else null
            // Attendance imports only with timetables. A converted version 2 snapshot has an empty
            // attendList, so nothing is written for it.
            val importAttendJob = if (selection.timetable) async {
                val all = attendInteractor.getList()
                appData.attendList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        attendInteractor.update(data)
                    } else {
                        attendInteractor.insert(data)
                    }
                }
            } else null
            // Homework runs inline rather than as a job, so the image job below starts only after
            // it; ImageData carries homeworkId. Existing homework is removed through the DAO
            // before the snapshot list is inserted.
            if (selection.homework) {
                homeworkDao.clearHomework()
                homeworkInteractor.insert(*appData.homeworkList.toTypedArray())
            }
            // Images are inserted without clearing existing image rows.
            val importImageJob = if (selection.homework) async {
                imageInteractor.insert(appData.imageList.toTypedArray())
            } else null
            // Timetables are replaced inline, before the day-of-week and date jobs start, because
            // both of those carry timetableId.
            if (selection.timetable) {
                timetableInteractor.deleteAll()
                timetableInteractor.insert(appData.timetableList.toTypedArray())
            }
            val importDayWeekJob = if (selection.timetable) async {
                // Day-of-week and date rows are inserted without clearing, so rows stored before
                // the import remain.
                dayWeekInteractor.insert(appData.dayWeekList.toTypedArray())
            } else null
            val importDateJob = if (selection.timetable) async {
                dateInteractor.insert(*appData.dateList.toTypedArray())
            } else null
            // Grades must be stored before grade statistics, which carry gradeId.
            importGradeJob?.await()
            val importGradeStatisticJob = if (selection.gradeStatistic) async {
                gradeStatisticDao.deleteAllStatistics()
                // Each GradeStatisticData is copied field by field into a GradeStatisticEntity for
                // the DAO. A converted version 2 snapshot brings weight 1 for every entry.
                gradeStatisticDao.insertStatistics(*appData.gradeStatisticList.map {
                    GradeStatisticEntity(it.id, it.date, it.description, it.weight, it.gradeId, it.lessonId)
                }.toTypedArray())
            } else null
            // Exam groups must finish before the exam list is written.
            importExamGroupJob?.await()
            // Exams are replaced wholesale, and only after the exam group job above has been
            // awaited.
            val importExamJob = if (selection.exam) async {
                examInteractor.deleteAllExams()
                examInteractor.insertExams(*appData.examList.toTypedArray())
            } else null
            // Every remaining job is awaited before refreshData, so widgets update only after all
            // selected writes have finished.
            importDayWeekJob?.await()
            importDateJob?.await()
            importImageJob?.await()
            importWeekendJob?.await()
            importGradeStatisticJob?.await()
            importExamJob?.await()
            importNoteJob?.await()
            importAttendJob?.await()
            refreshData(this@AppDataHelperImpl)
        }
    }

    // Static accessors that read the stored dependencies of a given instance.
    companion object {
        /**
         * clearData, deleteData and loadData call this; it only updates widgets, through
         * releaseAll.
         */
        fun refreshData(helper: AppDataHelperImpl) {
            return helper.releaseAll()
        }

        /**
         * These getters return the given instance's private constructor dependencies unchanged.
         */
        fun getAttendInteractor(helper: AppDataHelperImpl): AttendInteractor {
            return helper.attendInteractor
        }

        fun getDateInteractor(helper: AppDataHelperImpl): DateInteractor {
            return helper.dateInteractor
        }

        fun getDayWeekInteractor(helper: AppDataHelperImpl): DayWeekInteractor {
            return helper.dayWeekInteractor
        }

        fun getExamGroupInteractor(helper: AppDataHelperImpl): ExamGroupInteractor {
            return helper.examGroupInteractor
        }

        fun getExamInteractor(helper: AppDataHelperImpl): ExamInteractor {
            return helper.examInteractor
        }

        fun getGradeInteractor(helper: AppDataHelperImpl): GradeInteractor {
            return helper.gradeInteractor
        }

        /**
         * This returns the DAO passed as gradeStatisticDao, not an interactor.
         */
        fun getGradeStatisticInteractor(helper: AppDataHelperImpl): GradeStatisticDao2 {
            return helper.gradeStatisticDao
        }

        fun getGson(helper: AppDataHelperImpl): Gson {
            return helper.gson
        }

        fun getHomeworkInteractor(helper: AppDataHelperImpl): HomeworkInteractor {
            return helper.homeworkInteractor
        }

        fun getImageInteractor(helper: AppDataHelperImpl): ImageInteractor {
            return helper.imageInteractor
        }

        fun getLessonInteractor(helper: AppDataHelperImpl): LessonInteractor {
            return helper.lessonInteractor
        }

        fun getNoteInteractor(helper: AppDataHelperImpl): NoteInteractor {
            return helper.noteInteractor
        }

        fun getRoomInteractor(helper: AppDataHelperImpl): RoomInteractor {
            return helper.roomInteractor
        }

        fun getTeacherInteractor(helper: AppDataHelperImpl): TeacherInteractor {
            return helper.teacherInteractor
        }

        fun getTimeInteractor(helper: AppDataHelperImpl): TimeInteractor {
            return helper.timeInteractor
        }

        fun getTimetableInteractor(helper: AppDataHelperImpl): TimetableInteractor {
            return helper.timetableInteractor
        }

        fun getTypeInteractor(helper: AppDataHelperImpl): TypeInteractor {
            return helper.typeInteractor
        }

        fun getWeekendInteractor(helper: AppDataHelperImpl): WeekendInteractor {
            return helper.weekendInteractor
        }

        /**
         * loadData reads its snapshot through here, so it sees whatever text importFromPath last
         * stored.
         */
        fun getAppData(helper: AppDataHelperImpl): AppDataHelper.AppDataList? {
            return helper.getAppDataList()
        }
    }

}
