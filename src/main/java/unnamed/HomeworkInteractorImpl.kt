/*
 * Implements HomeworkInteractor over HomeworkDao. Each suspend call runs its DAO call inside
 * appTryCatchHelper.getOrElse with a fallback of 0, an empty list or Unit. Each LiveData getter
 * goes through live, which reports a failure to the helper's event manager. Writes turn
 * HomeworkData into entities with the mapper before the DAO sees them.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import java.util.Date

class HomeworkInteractorImpl(
    private val dao: HomeworkDao,
    private val homeworkDataToHomeworkEntityMapper: HomeworkDataToHomeworkEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : HomeworkInteractor {

    /**
     * The fallback 0 is also an ordinary result, so a caller that sees 0 cannot tell which of the
     * two it got.
     */
    override suspend fun deleteDone(): Int = appTryCatchHelper.getOrElse(0) { dao.deleteDone() }

    override suspend fun deleteOutdated(date: Date): Int = appTryCatchHelper.getOrElse(0) { dao.deleteOutdated(date) }

    /** Open homework due on date; the count runs off the main thread. */
    override suspend fun getHomeworkCount(date: Date): Int =
        appTryCatchHelper.getOrElse(0) { dao.getHomeworkCountByDate(date) }

    override fun getShortData(date: Date, lessonId: Long, subgroupId: Long?) =
        live { dao.getHomeworkShortData(date, lessonId, subgroupId) }

    override fun getDetailsByDate(date: Date) = live { dao.getHomeworkByDate(date) }

    override fun getAllDetails() = live { dao.getAllHomework() }

    override fun getUpcomingDetails() = live { dao.getUpcomingHomework() }

    override fun getLessonDetails(homeworkId: Long) = live { dao.getHomeworkById(homeworkId) }

    override fun getDetailsFromDate(date: Date) = live { dao.getHomeworkDueAfter(date) }

    override fun getDetailsByLesson(lessonId: Long) = live { dao.getHomeworkByGroup(lessonId) }

    override fun getDetailsBySubgroup(typeId: Long) = live { dao.getHomeworkByTeacher(typeId) }

    override suspend fun insert(vararg data: HomeworkData): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            // Each item is mapped to an entity and the array is spread into the vararg; with no
            // items, an empty array still reaches the DAO.
            dao.insertAndGetIds(*data.map(homeworkDataToHomeworkEntityMapper::map).toTypedArray())
        }

    override suspend fun update(vararg data: HomeworkData): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.updateAll(*data.map(homeworkDataToHomeworkEntityMapper::map).toTypedArray())
        }

    override suspend fun delete(id: Long) = appTryCatchHelper.getOrElse(Unit) { dao.deleteHomeworkById(id) }

    override suspend fun getList(): List<HomeworkData> = appTryCatchHelper.getOrElse(emptyList()) { dao.getHomeworkData() }

    /** A failure to build the LiveData is reported and yields one that never emits. */
    private fun <T> live(query: () -> LiveData<T>): LiveData<T> = try {
        // Only building the LiveData is guarded; errors raised after query() has returned are not
        // caught here.
        query()
    } catch (e: Exception) {
        // The mapped error is added to the helper's event manager as well as being logged.
        appTryCatchHelper.getEventManager().addItem(appTryCatchHelper.mapError(e))
        Log.e("CommonSaveHelper", "getLive: ", e)
        MutableLiveData()
    }
}
