/*
 * Bridges exam storage between the app's ExamData and ExamFullData values and the DAO's ExamEntity
 * and ExamFullWithNullData rows. The live queries take a DAO LiveData and turn each emitted list
 * into ExamFullData, one element at a time. If setting that up throws, the error goes to the
 * helper's event manager, is logged, and an empty MutableLiveData is returned in its place. The
 * suspend writes convert every argument to an entity, spread them into one DAO call, and run
 * inside getOrElse with 0, an empty list or Unit as fallback.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity
import com.renmelor.timetableforstudents.d_core.db.model.ExamData

/**
 * Wraps ExamDao. Writes convert ExamData to ExamEntity, and live reads convert ExamFullWithNullData
 * rows to ExamFullData. Failures become a fallback value instead of reaching the caller.
 */
class ExamDbInteractorImpl(
    private val dao: ExamDao,
    private val examDataToExamEntityMapper: ExamDataMapper,
    private val examFullWithNullDataToExamFullDataMapper: ExamFullWithNullToExamFullMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : ExamInteractor {

    /**
     * Every debug and error log in this class uses this one tag, so the live queries cannot be
     * told apart by tag alone.
     */
    private val TAG: String = "CommonSaveHelper"

    override fun getExamsByGroupLive(groupId: Long): LiveData<List<ExamFullData>> {
        return try {
            // The try covers only getting and wrapping the DAO LiveData; the per-element mapping
            // runs later on each emission, outside this catch.
            dao.getExamsByGroupId(groupId).map { examList ->
                examList.map { exam: ExamFullWithNullData ->
                    examFullWithNullDataToExamFullDataMapper.map(exam)
                }
            }.also { Log.d(TAG, "getLive: ${it.value}") }
        } catch (e: Exception) {
            // The error is sent to the helper's event manager before Logcat, so the failure is
            // reported beyond the log.
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e(TAG, "getLive: ", e)
            // A MutableLiveData created with no value never notifies observers, so they get
            // nothing rather than an empty list.
            MutableLiveData()
        }
    }

    override fun getExamsByTeacherLive(teacherId: Long): LiveData<List<ExamFullData>> {
        return try {
            dao.getExamsByTeacherId(teacherId).map { examList ->
                examList.map { exam: ExamFullWithNullData ->
                    examFullWithNullDataToExamFullDataMapper.map(exam)
                }
            }.also { Log.d(TAG, "getLive: ${it.value}") }
        } catch (e: Exception) {
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }
    }

    override suspend fun updateExams(vararg examDatas: ExamData): Int {
        return appTryCatchHelper.getOrElse(defaultValue = 0) {
            // The entities keep the argument order; an empty vararg still reaches the DAO with an
            // empty array.
            val exams: Array<ExamEntity> = examDatas.map { examData: ExamData ->
                examDataToExamEntityMapper.map(examData)
            }.toTypedArray()
            // The DAO count passes through unchanged, so 0 comes both from the DAO itself and from
            // the fallback.
            dao.updateExams(*exams)
        }
    }

    override suspend fun  deleteExams(vararg examDatas: ExamData): Int {
        return appTryCatchHelper.getOrElse(defaultValue = 0) {
            val exams: Array<ExamEntity> = examDatas.map { examData: ExamData ->
                examDataToExamEntityMapper.map(examData)
            }.toTypedArray()
            dao.deleteExams(*exams)
        }
    }

    override suspend fun insertExams(
        vararg examDatas: ExamData
    ): List<Long> {
        // An empty result means either that no exams were passed or that the fallback was used.
        return appTryCatchHelper.getOrElse(defaultValue = emptyList()) {
            val exams: Array<ExamEntity> = examDatas.map { examData: ExamData ->
                examDataToExamEntityMapper.map(examData)
            }.toTypedArray()
            dao.insertExams(*exams)
        }
    }

    override suspend fun deleteAllExams() {
        // Unit as fallback only keeps the generic signature satisfied; callers get no sign of
        // failure.
        return appTryCatchHelper.getOrElse(defaultValue = Unit) {
            dao.deleteAll()
        }
    }

    override suspend fun getExamList(): List<ExamData> {
        return appTryCatchHelper.getOrElse(defaultValue = emptyList()) {
            // The DAO rows are returned as they are, with no mapper, unlike the live queries.
            dao.getAllExams()
        }
    }

    override fun getExamsByIdLive(id: Long): LiveData<List<ExamFullData>> {
        return try {
            // The id is passed to the lesson-id query, so this observes exams for one lesson.
            dao.getExamsByLessonId(id).map { examList ->
                examList.map { exam: ExamFullWithNullData ->
                    examFullWithNullDataToExamFullDataMapper.map(exam)
                }
            }.also { Log.d(TAG, "getLive: ${it.value}") }
        } catch (e: Exception) {
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }
    }

    override fun getExamsByDateLive(date: Long): LiveData<List<ExamFullData>> {
        return try {
            dao.getExamsByGradeId(date).map  { examList ->
                examList.map { exam: ExamFullWithNullData ->
                    examFullWithNullDataToExamFullDataMapper.map(exam)
                }
            }.also { Log.d(TAG, "getLive: ${it.value}") }
        } catch (e: Exception) {
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }
    }

    override fun getExamsByWeekLive(week: Long): LiveData<List<ExamFullData>> {
        return try {
            dao.getExamsByRoomId(week).map  { examList ->
                examList.map { exam: ExamFullWithNullData ->
                    examFullWithNullDataToExamFullDataMapper.map(exam)
                }
            }.also { Log.d(TAG, "getLive: ${it.value}") }
        } catch (e: Exception) {
            appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }
    }

}
