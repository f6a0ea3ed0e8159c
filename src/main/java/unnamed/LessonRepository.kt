package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData

/**
 * Lessons for the screens; writes reschedule the next-lesson notification and refresh the widgets.
 */
interface LessonRepository {

    suspend fun getList(): List<LessonData>

    suspend fun getLessonNames(id: Long): List<String>

    suspend fun getAllNames(): List<String>

    suspend fun insertOrGetId(name: String): Long?

    fun getLessonsLiveData(): LiveData<List<LessonListItem>>

    suspend fun delete(vararg datas: LessonData): Int

    suspend fun insert(vararg datas: LessonData): List<Long>

    suspend fun update(vararg datas: LessonData): Int
}
