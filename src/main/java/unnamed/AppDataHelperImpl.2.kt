package unnamed

import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Gathers the stored collections that a DataSelection asks for and serializes them into a single
 * JSON string.
 */
class AppDataHelperImpl(
    private val timetableDao: TimetableDao2,
    private val attendDao: AttendInteractor,
    private val noteDao: NoteInteractor,
    private val homeworkDao: HomeworkDao,
    private val gradeStatisticDao: GradeStatisticDao,
    private val examDao: ExamInteractor,
    private val weekendDao: WeekendDao,
    private val lessonDao: LessonInteractor,
    private val teacherDao: TeacherInteractor,
    private val roomDao: RoomInteractor,
    private val typeDao: TypeInteractor,
    private val timeDao: TimeInteractor,
    private val gradeDao: GradeDao2,
    private val examGroupDao: ExamGroupInteractor,
    private val dayWeekDao: DayWeekInteractor,
    private val attendDao2: DateInteractor,
    private val imageDao: ImageInteractor,
    private val preferences: JsonContext,
    private val cacheStore: UriFileResolver,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val cache: MuteDuringLessonManager,
    private val departmentStore: NextLessonNotificationManager
) : AppDataHelper {

    private var dataJson: String? = null

    // Loads every kind of data the selection needs in parallel and serializes the result to JSON.
    suspend fun getAllData(selection: AppDataHelper.DataSelection): String {
        // Every async below is a child of this IO scope. If any getAll throws, its siblings are
        // cancelled and the exception leaves getAllData, so no partial JSON is produced.
        return withContext(Dispatchers.IO) {
                // A collection is queried when any of the flags in its condition is set. Otherwise
                // its deferred stays null and it is serialized as an empty list.
                val lessonDef                                                                                 = if (
                    selection.lesson || selection.type || selection.homework ||
                    selection.gradeStatistic || selection.timetable
                ) async { lessonDao.getAll() } else null

                val teacherDef                                                                                 = if (
                    selection.teacher || selection.type || selection.timetable
                ) async { teacherDao.getAll() } else null

                val roomDef                                                                                 = if (
                    selection.room || selection.type || selection.timetable
                ) async { roomDao.getAll() } else null

                // Types are loaded for weekend, which is a different flag from weekend2 that loads
                // the weekends themselves.
                val typeDef                                                                                 = if (
                    selection.weekend || selection.type
                ) async { typeDao.getAll() } else null

                // Times are driven by time2. There is no plain time flag here.
                val timeDef                                                                                 = if (
                    selection.time2 || selection.type
                ) async { timeDao.getAll() } else null

                // Timetables, days of week, both attend sources and notes are loaded only when
                // type is set.
                val timetableDef                                                                                 = if (
                    selection.type
                ) async { timetableDao.getAllTimetables() } else null

                val dayWeekDef                                                                                 = if (
                    selection.type
                ) async { dayWeekDao.getAll() } else null

                val attend0Def                                                                                   = if (
                    selection.type
                ) async { attendDao2.getAll() } else null

                val attendDef                                                                                   = if (
                    selection.type
                ) async { attendDao.getAll() } else null

                val noteDef                                                                                 = if (
                    selection.type
                ) async { noteDao.getAll() } else null

                // Homework and images share the homework flag, so they are always fetched
                // together.
                val homeworkDef                                                                                 = if (
                    selection.homework
                ) async { homeworkDao.getAll() } else null

                val imageDef                                                                                   = if (
                    selection.homework
                ) async { imageDao.getAll() } else null

                val gradeDef                                                                                 = if (
                    selection.grade || selection.gradeStatistic
                ) async { gradeDao.getAll() } else null

                val gradeStatisticDef                                                                                 = if (
                    selection.gradeStatistic
                ) async { gradeStatisticDao.getAll() } else null

                val examGroupDef                                                                                 = if (
                    selection.examGroup || selection.timetable
                ) async { examGroupDao.getAll() } else null

                val examDef                                                                                 = if (
                    selection.timetable
                ) async { examDao.getAll() } else null

                // Weekends depend solely on weekend2.
                val weekendDef                                                                                 = if (
                    selection.weekend2
                ) async { weekendDao.getAll() } else null

                // All selected queries were started above, so awaiting them in sequence costs
                // about as long as the slowest one, not the sum. Changing the await order does not
                // change the concurrency.
                val lessonList :List<Lesson>? = lessonDef?.await()
                val teacherList :List<Teacher>? = teacherDef?.await()
                val roomList :List<Room>? = roomDef?.await()
                val typeList :List<TypeOfLesson>? = typeDef?.await()
                val timeList :List<Time>? = timeDef?.await()
                val timetableList :List<TimetableWeek>? = timetableDef?.await()

                val dayWeekList :List<DayOfWeek>? = dayWeekDef?.await()
                val attend0List : List<Attend0>? = attend0Def?.await()
                val attendList : List<Attend>? = attendDef?.await()
                val noteList : List<Note>? = noteDef?.await()
                val homeworkList : List<Homework>? = homeworkDef?.await()
                val imageList : List<Image>? = imageDef?.await()
                val gradeList : List<Grade>? = gradeDef?.await()
                val gradeStatisticList : List<GradeStatistic>? = gradeStatisticDef?.await()

                val examGroupList : List<ExamGroup>? = examGroupDef?.await()
                val examList : List<Exam>? = examDef?.await()
                val weekendList : List<Weekend>? = weekendDef?.await()

                // Arguments are positional and must follow the AppDataList constructor order.
                // Unselected and genuinely empty collections both appear as empty lists, so a
                // reader of the JSON cannot tell them apart.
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
                // This local shadows the dataJson property. As the last expression of the block,
                // it becomes the value returned by withContext.
                val dataJson :String = preferences.toJson(list)
                dataJson
            }
    }
}
