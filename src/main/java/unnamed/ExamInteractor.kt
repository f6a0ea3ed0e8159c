/*
 * Declares exam writes over ExamData and a one-shot list read. It also declares LiveData of
 * ExamFullData filtered by group, teacher, id, date or week.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.ExamData

/**
 * Exams with their group, lesson, teacher, room and grade.
 */
interface ExamInteractor {

    fun getExamsByGroupLive(groupId: Long): LiveData<List<ExamFullData>>

    fun getExamsByTeacherLive(teacherId: Long): LiveData<List<ExamFullData>>

    suspend fun updateExams(vararg examDatas: ExamData): Int

    suspend fun deleteExams(vararg examDatas: ExamData): Int

    suspend fun insertExams(vararg examDatas: ExamData): List<Long>

    /**
     * Suspends, unlike ExamDao.deleteAll, which is a plain call.
     */
    suspend fun deleteAllExams()

    suspend fun getExamList(): List<ExamData>

    fun getExamsByIdLive(id: Long): LiveData<List<ExamFullData>>

    fun getExamsByDateLive(date: Long): LiveData<List<ExamFullData>>

    fun getExamsByWeekLive(week: Long): LiveData<List<ExamFullData>>
}
