/*
 * Declares homework storage access in two styles: suspend functions for one-off counts, deletes,
 * inserts, updates and the plain list, and getters that return LiveData for the screens to
 * observe. HomeworkInteractorImpl backs each member with HomeworkDao.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import java.util.Date

/**
 * Homework and the lists the homework screens show.
 */
interface HomeworkInteractor {

    suspend fun deleteDone(): Int

    suspend fun deleteOutdated(date: Date): Int

    suspend fun getHomeworkCount(date: Date): Int

    fun getShortData(date: Date, lessonId: Long, subgroupId: Long?): LiveData<List<HomeworkShortData>>

    fun getDetailsByDate(date: Date): LiveData<List<HomeworkDetails>>

    fun getAllDetails(): LiveData<List<HomeworkDetails>>

    fun getUpcomingDetails(): LiveData<List<HomeworkDetails>>

    fun getLessonDetails(homeworkId: Long): LiveData<LessonHomeworkDetails>

    fun getDetailsFromDate(date: Date): LiveData<List<HomeworkDetails>>

    fun getDetailsByLesson(lessonId: Long): LiveData<List<HomeworkDetails>>

    fun getDetailsBySubgroup(typeId: Long): LiveData<List<HomeworkDetails>>

    /**
     * Returns the List<Long> the DAO reports for the inserted rows; HomeworkInteractorImpl hands
     * getOrElse an empty list as its fallback.
     */
    suspend fun insert(vararg data: HomeworkData): List<Long>

    suspend fun update(vararg data: HomeworkData): Int

    suspend fun delete(id: Long)

    suspend fun getList(): List<HomeworkData>
}
