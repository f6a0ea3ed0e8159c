/*
 * Clears stored app data through fourteen injected data sources, in two waves whose jobs run
 * concurrently, and then calls refreshData. Everything runs inside one withContext block, so
 * deleteAll returns only after every clear and the refresh have finished.
 */
package unnamed

import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Receives all its collaborators through the constructor. deleteAll calls clearAll on fourteen of
 * them directly.
 */
class AppDataHelperImpl(
        private val timetableDao: TimetableDao2,
        private val noteDao: NoteInteractor,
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
        private val attendDao2: DateInteractor,
        private val imageDao: ImageInteractor,
        private val preferences: Preferences,
        private val cacheStore: UriFileResolver,
        private val appWidgetUpdateManager: AppWidgetUpdateManager,
        private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
        private val cache: MuteDuringLessonManager,
        private val departmentStore: NextLessonNotificationManager
) : AppDataHelper {
    private lateinit var dataJson: String

 /**
  * Suspends the caller until all clears and refreshData complete. If any clearAll throws, that
  * failure cancels the sibling jobs in the same scope and skips refreshData.
  */
 override suspend  fun deleteAll() {
        // Runs the whole body in the context returned by vh1.b().
        withContext(vh1.b()) {
            // The jobs of each group run concurrently; the second group starts once the first has finished.
            val timetableJob = async { timetableDao.clearAll() }
            val attendJob = async { attendDao2.clearAll() }
            val noteJob = async { noteDao.clearAll() }
            val homeworkJob = async { homeworkDao.clearAll() }
            val gradeStatisticJob = async { gradeStatisticDao.clearAll() }
            val examJob = async { examDao.clearAll() }
            val weekendJob = async { weekendDao.clearAll() }
            // All seven awaits must come before the second wave, because they are what hold that
            // wave back. Each await also rethrows its job's failure.
            timetableJob.await()
            attendJob.await()
            noteJob.await()
            homeworkJob.await()
            gradeStatisticJob.await()
            examJob.await()
            weekendJob.await()

            // These seven clears start only once the first wave has fully finished, and they run
            // in parallel with each other.
            val lessonJob = async { lessonDao.clearAll() }
            val teacherJob = async { teacherDao.clearAll() }
            val roomJob = async { roomDao.clearAll() }
            val typeJob = async { typeDao.clearAll() }
            val timeJob = async { timeDao.clearAll() }
            val gradeJob = async { gradeDao.clearAll() }
            val examGroupJob = async { examGroupDao.clearAll() }
            lessonJob.await()
            teacherJob.await()
            roomJob.await()
            typeJob.await()
            timeJob.await()
            gradeJob.await()
            examGroupJob.await()

            // Reached only after all fourteen clears have succeeded, and still inside the same
            // context.
            refreshData()
        }
    }
}
