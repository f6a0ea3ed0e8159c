package unnamed

import com.renmelor.timetableforstudents.d_core.db.entity.GradeStatisticEntity
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData

class GradeStatisticRepositoryImpl(
    private val dao: GradeStatisticDao2,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : GradeStatisticDao {

    override suspend fun insert(vararg data: GradeStatisticData): List<Long> =
        dao.insertStatistics(*data.map {
            GradeStatisticEntity(it.id, it.date, it.description, it.weight, it.gradeId, it.lessonId)
        }.toTypedArray()).also { appWidgetUpdateManager.update() }

    override fun getGradesForSubjectLive(lessonId: Long) = dao.getGradesByLessonId(lessonId)
}
