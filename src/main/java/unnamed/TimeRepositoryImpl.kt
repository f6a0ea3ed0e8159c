package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.TimeData

class TimeRepositoryImpl(private val interactor: TimeInteractor) : TimeRepository {

    override suspend fun getAll(): List<TimeData> = interactor.getTimeList()

    override suspend fun findId(start: String, end: String): Long? =
        interactor.getTimeList().firstOrNull { it.start == start && it.end == end }?.id

    override suspend fun insertOrGetId(start: String, end: String): Long? = interactor.insertOrGetId(start, end)
}
