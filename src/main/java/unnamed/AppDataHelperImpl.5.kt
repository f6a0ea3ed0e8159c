package unnamed

import android.net.Uri
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Declared in the rest of this class:
// fun refreshData()
// suspend fun getAllData(selection: AppDataHelper.DataSelection): String
class AppDataHelperImpl(
    private val timetableDao2: TimetableDao2,
    private val attendInteractor: AttendInteractor,
    private val noteInteractor: NoteInteractor,
    private val homeworkDao: HomeworkDao,
    private val gradeStatisticDao: GradeStatisticDao,
    private val examDao: ExamInteractor,
    private val weekendDao: WeekendDao,
    private val lessonDao: LessonInteractor,
    private val teacherDao: TeacherDao,
    private val roomDao: RoomInteractor,
    private val typeDao: TypeInteractor,
    private val timeDao: TimeInteractor,
    private val gradeDao: GradeDao2,
    private val examGroupDao: ExamGroupInteractor,
    private val imageDao: ImageInteractor,
    private val preferences: JsonContext,
    private val cacheStore: UriFileResolver,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val departmentStore: NextLessonNotificationManager
) : AppDataHelper {

    /**
     * Holds the export from the last save. It is null until save runs and is replaced by each
     * later save.
     */
    private var dataJson: String? = null
    private var authToken : String? = null

    override suspend fun importFromPath(path: String) {
        authToken = path
    }


    override suspend fun importFromUri(uri: Uri) {
        // Writes the last saved data to the given uri, if there is any
        val mimeType = dataJson
        // Does nothing when save has not run yet.
        mimeType?.let { cacheStore.isValidMimeType(uri, it) }
    }

    override suspend fun save(selection: AppDataHelper.DataSelection) {
        dataJson = getAllData(selection)
    }

    override suspend fun delete(selection: AppDataHelper.DataSelection) {
        // Every clear job is started before any is awaited, so they run concurrently on the main
        // dispatcher. If any job throws, the exception leaves delete and refreshData does not run.
        withContext(Dispatchers.Main) {
            val deferredList = mutableListOf<Deferred<Unit>>()

            // A timetable selection clears three stores: the timetable, attendance and notes.
            if (selection.timetable)
                deferredList += async { timetableDao2.clearAll() }
            if (selection.timetable)
                deferredList += async { attendInteractor.clearAll() }
            if (selection.timetable)
                deferredList += async { noteInteractor.clearAll() }
            if (selection.homework)
                deferredList += async { homeworkDao.clearAll() }
            if (selection.gradeStatistic)
                deferredList += async { gradeStatisticDao.clearAll() }
            if (selection.exam)
                deferredList += async { examGroupDao.clearAll() }
            if (selection.weekend2)
                deferredList += async { weekendDao.clearAll() }

            // Wait for every started job in order before refreshing
            deferredList.forEach { it.await() }

            refreshData()
        }
    }

    override suspend fun share(selection: AppDataHelper.DataSelection): File {
        // Builds the data fresh instead of reusing dataJson, so sharing does not depend on an
        // earlier save.
        val allDataJson = getAllData(selection)
        val file = cacheStore.copyToFile(allDataJson)
        return file
    }

}
