/*
 * Declares the grade-entry storage: suspending batch insert, delete and update of
 * GradeStatisticEntity rows returning ids or counts, non-suspending deleteByLessonId and
 * deleteAllStatistics that run on the caller's thread, three live detailed lists filtered by
 * nothing, grade id or lesson id, and a one-shot list of every entry.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import java.util.Date

/**
 * Room DAO of AppDB; GradeStatisticDaoImpl holds its queries.
 */
interface GradeStatisticDao2 {

    suspend fun insertStatistics(vararg gradeStatistics: GradeStatisticEntity): List<Long>

    suspend fun deleteStatistics(vararg gradeStatistics: GradeStatisticEntity): Int

    suspend fun updateStatistics(vararg gradeStatistics: GradeStatisticEntity): Int

    fun deleteByLessonId(lessonId: Long): Int

    fun deleteAllStatistics()

    fun getAllGrades(): LiveData<List<GradeStatisticWithDetails>>

    fun getGradesByGradeId(gradeId: Long): LiveData<List<GradeStatisticWithDetails>>

    fun getGradesByLessonId(lessonId: Long): LiveData<List<GradeStatisticWithDetails>>

    suspend fun getAllStatistics(): List<GradeStatisticData>
}
