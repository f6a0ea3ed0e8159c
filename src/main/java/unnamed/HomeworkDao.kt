package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.HomeworkEntity
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull
import java.util.Date

/**
 * The suspending methods return once their query has run. The others return directly, either as
 * LiveData or as plain values.
 */
interface HomeworkDao : BatchDao<HomeworkEntity> {

    suspend fun deleteDone(): Int

    suspend fun deleteOutdated(date: Date): Int

    suspend fun deleteHomeworkById(homeworkId: Long): Unit

    /**
     * The subject's homework from the date on: that without a type and that of the class's type
     * (typeId, null for a class without one).
     */
    fun getHomeworkShortData(from: Date, groupId: Long, typeId: Long?): LiveData<List<HomeworkShortData>>

    fun clearHomework()

    fun getAllHomework(): LiveData<List<HomeworkDetails>>

    suspend fun getAllImages(): List<ImageDataWithUriNull>

    fun getHomeworkByDate(date: Date): LiveData<List<HomeworkDetails>>

    fun getHomeworkCountByDate(date: Date): Int

    fun getHomeworkById(homeworkId: Long): LiveData<LessonHomeworkDetails>

    suspend fun getHomeworkData(): List<HomeworkData>

    fun getHomeworkDueAfter(from: Date): LiveData<List<HomeworkDetails>>

    fun getUpcomingHomework(): LiveData<List<HomeworkDetails>>

    fun getImagesByDate(date: Date): List<ImageDataWithUriNull>

    fun getHomeworkByGroup(groupId: Long): LiveData<List<HomeworkDetails>>

    fun getHomeworkByTeacher(teacherId: Long): LiveData<List<HomeworkDetails>>
}
