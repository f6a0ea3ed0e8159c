/*
 * Declares the exam table's batch insert, delete and update, a full clear, and a one-shot read of
 * all exams. It also declares LiveData lists of exams with their related rows, filtered by grade,
 * group, lesson, teacher or room id.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import java.util.Date

/**
 * Room DAO of AppDB; ExamDaoImpl holds its queries.
 */
interface ExamDao {

    suspend fun insertExams(vararg exams: ExamEntity): List<Long>

    suspend fun deleteExams(vararg exams: ExamEntity): Int

    suspend fun updateExams(vararg exams: ExamEntity): Int

    /**
     * Unlike the other writes, deleteAll is not suspend, so it runs on the thread that calls it.
     */
    fun deleteAll()

    suspend fun getAllExams(): List<ExamData>

    fun getExamsByGradeId(gradeId: Long): LiveData<List<ExamFullWithNullData>>

    fun getExamsByGroupId(groupId: Long): LiveData<List<ExamFullWithNullData>>

    fun getExamsByLessonId(lessonId: Long): LiveData<List<ExamFullWithNullData>>

    fun getExamsByTeacherId(teacherId: Long): LiveData<List<ExamFullWithNullData>>

    fun getExamsByRoomId(roomId: Long): LiveData<List<ExamFullWithNullData>>
}
