/*
 * Serves the screens' grade-entry interface over the Room DAO: writes convert GradeStatisticData
 * into entities, run the batch DAO call and then ask the widgets to update, and reads wrap the
 * DAO's live lists in a map to list items. The widget refresh runs only after the DAO returns, so
 * a throwing write leaves the widgets untouched.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GradeStatisticRepositoryImpl(
    private val dao: GradeStatisticDao2,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : GradeStatisticDao {

    override suspend fun insert(vararg data: GradeStatisticData): List<Long> =
        dao.insertStatistics(*data.map { it.toEntity() }.toTypedArray()).also { appWidgetUpdateManager.update() }

    override suspend fun delete(vararg data: GradeStatisticData): Int =
        dao.deleteStatistics(*data.map { it.toEntity() }.toTypedArray()).also { appWidgetUpdateManager.update() }

    // The Room method is not a suspend one, so it runs off the main thread here.
    override suspend fun deleteByLesson(lessonId: Long): Int =
        withContext(Dispatchers.IO) { dao.deleteByLessonId(lessonId) }.also { appWidgetUpdateManager.update() }

    /**
     * Transformations.map applies the conversion on the main thread each time the source emits,
     * and only while the result has an active observer.
     */
    override fun getGradesForSubjectLive(lessonId: Long): LiveData<List<GradeStatisticListItem>> =
        Transformations.map(dao.getGradesByLessonId(lessonId)) { it.toItems() }

    override fun getGradesLive(gradeId: Long): LiveData<List<GradeStatisticListItem>> =
        Transformations.map(dao.getGradesByGradeId(gradeId)) { it.toItems() }

    override fun getListLive(): LiveData<List<GradeStatisticListItem>> =
        Transformations.map(dao.getAllGrades()) { it.toItems() }

    private fun GradeStatisticData.toEntity() = GradeStatisticEntity(id, date, description, weight, gradeId, lessonId)

    // The joins are inner joins, so every row has its grade and subject.
    private fun List<GradeStatisticWithDetails>.toItems() =
        map { GradeStatisticListItem(it.id, it.date, it.description, it.weight, it.grade!!, it.lesson!!) }
}
