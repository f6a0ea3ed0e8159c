package unnamed

import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper

/**
 * Implements AppDataHelper over the data-access objects and the widget, homework, mute and
 * next-lesson managers passed in here. The class keeps no other state beyond the two nullable
 * fields below.
 */
class AppDataHelperImpl(
    private val timetableInteractor: TimetableDao2,
    private val attendInteractor: AttendInteractor,
    private val noteInteractor: NoteInteractor,
    private val homeworkInteractor: HomeworkDao,
    private val gradeStatisticInteractor: GradeStatisticDao,
    private val examInteractor: ExamInteractor,
    private val weekendInteractor: WeekendDao,
    private val lessonInteractor: LessonInteractor,
    private val teacherInteractor: TeacherInteractor,
    private val roomInteractor: RoomInteractor,
    private val typeInteractor: TypeInteractor,
    private val timeInteractor: TimeInteractor,
    private val gradeInteractor: GradeDao2,
    private val examGroupInteractor: ExamGroupInteractor,
    private val dayWeekInteractor: DayWeekInteractor,
    private val dateInteractor: DateInteractor,
    private val imageInteractor: ImageInteractor,
    private val gson: JsonContext,
    private val databaseFileInteractor: UriFileResolver,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val muteDuringLessonManager: MuteDuringLessonManager,
    private val nextLessonNotificationManager: NextLessonNotificationManager
) : AppDataHelper {

    /**
     * Starts as null, so any reader must handle null until a value is assigned.
     */
    private var authToken: String? = null
    /**
     * Also null until assigned.
     */
    private var dataJson: String? = null

    // Static accessors that read the stored dependencies of a given instance.
    companion object {
        /**
         * Forwards to the instance's releaseAll. The return only passes on its Unit result.
         */
        fun refreshData(va: AppDataHelperImpl) {
            return va.releaseAll()
        }

        /**
         * Each accessor takes the instance explicitly because a companion object has no implicit
         * outer instance. These accessors work only because a companion may read the class's
         * private constructor properties.
         */
        fun getAttendInteractor(va: AppDataHelperImpl): AttendInteractor {
            return va.attendInteractor
        }

        fun getDateInteractor(va: AppDataHelperImpl): DateInteractor {
            return va.dateInteractor
        }

        fun getDayWeekInteractor(va: AppDataHelperImpl): DayWeekInteractor {
            return va.dayWeekInteractor
        }

        fun getExamGroupInteractor(va: AppDataHelperImpl): ExamGroupInteractor {
            return va.examGroupInteractor
        }

        fun getExamInteractor(va: AppDataHelperImpl): ExamInteractor {
            return va.examInteractor
        }

        fun getGradeInteractor(va: AppDataHelperImpl): GradeDao2 {
            return va.gradeInteractor
        }

        fun getGradeStatisticInteractor(va: AppDataHelperImpl): GradeStatisticDao {
            return va.gradeStatisticInteractor
        }

        fun getGson(va: AppDataHelperImpl): JsonContext {
            return va.gson
        }

        fun getHomeworkInteractor(va: AppDataHelperImpl): HomeworkDao {
            return va.homeworkInteractor
        }

        fun getImageInteractor(va: AppDataHelperImpl): ImageInteractor {
            return va.imageInteractor
        }

        fun getLessonInteractor(va: AppDataHelperImpl): LessonInteractor {
            return va.lessonInteractor
        }

        fun getNoteInteractor(va: AppDataHelperImpl): NoteInteractor {
            return va.noteInteractor
        }

        fun getRoomInteractor(va: AppDataHelperImpl): RoomInteractor {
            return va.roomInteractor
        }

        fun getTeacherInteractor(va: AppDataHelperImpl): TeacherInteractor {
            return va.teacherInteractor
        }

        fun getTimeInteractor(va: AppDataHelperImpl): TimeInteractor {
            return va.timeInteractor
        }

        fun getTimetableInteractor(va: AppDataHelperImpl): TimetableDao2 {
            return va.timetableInteractor
        }

        fun getTypeInteractor(va: AppDataHelperImpl): TypeInteractor {
            return va.typeInteractor
        }

        fun getWeekendInteractor(va: AppDataHelperImpl): WeekendDao {
            return va.weekendInteractor
        }

        /**
         * Calls getAppDataList on every use instead of returning a stored field.
         */
        fun getAppData(va: AppDataHelperImpl): AppDataHelper.AppDataList {
            return va.getAppDataList()
        }
    }

}
