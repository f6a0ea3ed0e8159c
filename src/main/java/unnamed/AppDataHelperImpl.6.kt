/*
 * Imports a bundle of app data, fetched by getAppData, into local storage, writing only the table
 * groups whose flags are set in the given DataSelection. load switches to the IO dispatcher and
 * starts one async job per selected group inside a single coroutine scope. Lessons, teachers,
 * rooms, types, times, grades, exam groups and notes are upserted by id. Weekends, homework, grade
 * statistics, timetables and the holiday table are cleared and rewritten. Explicit awaits order
 * the jobs, so some groups are written only after others finish, and onDataLoaded runs at the end.
 */
package unnamed

import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AppDataHelperImpl(
    private val timetableInteractor: TimetableInteractor,
    private val attendInteractor: AttendInteractor,
    private val noteInteractor: NoteInteractor,
    private val homeworkDao: HomeworkDao,
    private val gradeStatisticDao: GradeStatisticDao,
    private val holidayDao: HolidayDao,
    private val weekendDao: WeekendDao,
    private val lessonInteractor: LessonInteractor,
    private val teacherDao: TeacherDao,
    private val roomDao: RoomDao,
    private val typeDao: TypeDao,
    private val timeDao: TimeDao,
    private val gradeDao: GradeDao2,
    private val examGroupDao: ExamGroupDao,
    private val dayWeekDao: DayWeekDao,
    private val dateDao: DateDao,
    private val imageDao: ImageDao,
    private val preferences: AppPreferences,
    private val cacheStore: CacheStore,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val cache: AppCache,
    private val departmentStore: DepartmentStore
) : AppDataHelper {

    lateinit var text: String

    /**
     * All jobs are async children of the withContext scope. If any of them throws, the others are
     * cancelled and the exception is rethrown from here, so onDataLoaded is not reached.
     */
    override suspend fun load(selection: AppDataHelper.DataSelection) {
        withContext(Dispatchers.IO) {
            // A null bundle ends the import at once: no table is touched and onDataLoaded is not
            // called.
            val appData = getAppData() ?: return@withContext
            // Each item is updated when a row with the same id already exists, otherwise inserted.
            val importLessonJob = if (selection.lesson || selection.timetable || selection.homework || selection.gradeStatistic || selection.exam)
                async {
                    val all = lessonInteractor.getAll()
                    appData.lessonList.forEach { data ->
                        if (all.firstOrNull { it.id == data.id } != null) {
                            lessonInteractor.update(data)
                        } else {
                            lessonInteractor.insert(data)
                        }
                    }
                }
            else null
            // Teachers are upserted for the teacher, timetable or exam flag.
            val importTeacherJob = if (selection.teacher || selection.timetable || selection.exam) async {
                val all = teacherDao.getAll()
                appData.teacherList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        teacherDao.update(data)
                    } else {
                        teacherDao.insert(data)
                    }
                }
            } else null
            val importRoomJob = if (selection.room || selection.timetable || selection.exam) async {
                val all = roomDao.getAll()
                appData.roomList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        roomDao.update(data)
                    } else {
                        roomDao.insert(data)
                    }
                }
            } else null
            val importTypeJob = if (selection.type || selection.timetable) async {
                val all = typeDao.getAll()
                appData.typeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        typeDao.update(data)
                    } else {
                        typeDao.insert(data)
                    }
                }
            } else null
            val importTimeJob = if (selection.time || selection.timetable) async {
                val all = timeDao.getAll()
                appData.timeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        timeDao.update(data)
                    } else {
                        timeDao.insert(data)
                    }
                }
            } else null
            val importGradeJob = if (selection.grade || selection.gradeStatistic) async {
                val all = gradeDao.getAll()
                appData.gradeList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        gradeDao.update(data)
                    } else {
                        gradeDao.insert(data)
                    }
                }
            } else null
            val importExamGroupJob = if (selection.examGroup || selection.exam) async {
                val all = examGroupDao.getAll()
                appData.examGroupList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        examGroupDao.update(data)
                    } else {
                        examGroupDao.insert(data)
                    }
                }
            } else null
            // Weekends are not upserted: the table is emptied and refilled from the bundle, so
            // rows missing from the bundle are removed.
            val importWeekendJob = if (selection.weekend) async {
                weekendDao.deleteAll()
                val weekendList = appData.weekendList
                weekendDao.insertAll(*weekendList.toTypedArray())
            } else null
            // These five awaits act as a barrier: lessons, teachers, rooms, types and times are
            // fully written before the note, homework and timetable steps below start. Example:
            // with only exam selected, the lesson, teacher and room jobs run and are awaited here,
            // while the type and time jobs are null and skipped.
            importLessonJob?.await()
            importTeacherJob?.await()
            importRoomJob?.await()
            importTypeJob?.await()
            importTimeJob?.await()
            // Notes need both flags, unlike the lesson upsert, which any of five flags starts.
            // With lesson selected alone, notes are left as they are.
            val importNoteJob = if (selection.lesson && selection.time) async {
                val all = noteInteractor.getAll()
                appData.noteList.forEach { data ->
                    if (all.firstOrNull { it.id == data.id } != null) {
                        noteInteractor.update(data)
                    } else {
                        noteInteractor.insert(data)
                    }
                }
            } else null
            // Homework replacement runs directly on the withContext coroutine rather than as a
            // job, so it finishes before the image job is launched.
            if (selection.homework) {
                homeworkDao.deleteAll()
                homeworkDao.insertAll(*appData.homeworkList.toTypedArray())
            }
            // Images, day-week rows and dates are inserted without clearing their tables first,
            // unlike homework and timetables.
            val importImageJob = if (selection.homework) async {
                imageDao.insertAll(*appData.imageList.toTypedArray())
            } else null
            // The timetable is replaced sequentially, so the day-week and date jobs start only
            // after it is written.
            if (selection.timetable) {
                timetableInteractor.deleteAll()
                timetableInteractor.insertTimetables(*appData.timetableList.toTypedArray())
            }
            val importDayWeekJob = if (selection.timetable) async {
                dayWeekDao.insertAll(*appData.dayWeekList.toTypedArray())
            } else null
            val importDateJob = if (selection.timetable) async {
                dateDao.insertAll(*appData.dateList.toTypedArray())
            } else null
            // Grade statistics are rewritten only after the grade upsert has finished.
            importGradeJob?.await()
            val importGradeStatisticJob = if (selection.gradeStatistic) async {
                gradeStatisticDao.deleteAll()
                gradeStatisticDao.insertAll(*appData.gradeStatisticList.toTypedArray())
            } else null
            // The holiday table is filled from the bundle's exam list, and only after exam groups
            // are upserted. In the exam-only example, this is the last job started.
            importExamGroupJob?.await()
            val importHolidayJob = if (selection.exam) async {
                holidayDao.deleteAll()
                holidayDao.insertAll(*appData.examList.toTypedArray())
            } else null
            // The remaining jobs are awaited in this order before onDataLoaded, which therefore
            // runs only once every selected group is written.
            importDayWeekJob?.await()
            importDateJob?.await()
            importImageJob?.await()
            importWeekendJob?.await()
            importGradeStatisticJob?.await()
            importHolidayJob?.await()
            importNoteJob?.await()
            onDataLoaded()
        }
    }
}
