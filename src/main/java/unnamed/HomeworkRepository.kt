/*
 * Declares what the homework screens call: the same list getters and writes as HomeworkInteractor,
 * without getHomeworkCount or getList. The suspend functions do one-off work, and the rest return
 * LiveData to observe.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import java.util.Date

/**
 * Homework for the screens; writes reschedule the homework reminder and refresh the widgets.
 */
interface HomeworkRepository {

    suspend fun deleteDone(): Int

    fun getShortData(date: Date, lessonId: Long, subgroupId: Long?): LiveData<List<HomeworkShortData>>

    suspend fun deleteOutdated(date: Date): Int

    fun getDetailsByDate(date: Date): LiveData<List<HomeworkDetails>>

    fun getAllDetails(): LiveData<List<HomeworkDetails>>

    fun getUpcomingDetails(): LiveData<List<HomeworkDetails>>

    fun getLessonDetails(lessonId: Long): LiveData<LessonHomeworkDetails>

    suspend fun update(vararg data: HomeworkData): Int

    suspend fun insert(vararg data: HomeworkData): List<Long>

    fun getDetailsFromDate(date: Date): LiveData<List<HomeworkDetails>>

    fun getDetailsByLesson(lessonId: Long): LiveData<List<HomeworkDetails>>

    fun getDetailsBySubgroup(subgroupId: Long): LiveData<List<HomeworkDetails>>

    /**
     * Unlike the other writes, delete returns nothing, so a caller learns nothing of whether a row
     * existed.
     */
    suspend fun delete(id: Long)
}
