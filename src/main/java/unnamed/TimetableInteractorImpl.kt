/*
 * Wraps a timetable DAO and turns its rows into mapped timetable data for callers. Suspend reads
 * and writes run through appTryCatchHelper and fall back to an empty list or Unit. The LiveData
 * observers catch their own failures, report them to the helper's event manager and return an
 * empty MutableLiveData. Lists for one date are built by laying date-bound rows over the weekly
 * rows with the same id, sorting by start time, then keeping only rows missing a date id or a
 * day-of-week id. getList alone has no error handling, so its failures reach the Flow's collector.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

internal class TimetableInteractorImpl(
    private val dao: TimetableDao,

    private val timetableDataToTimetableEntityMapper: TimetableDataToEntityMapper,
    private val timetableFullWithNullDataToTimetableFullDataMapper: TimetableFullNullableMapper,
    private val timetableListWithNullDataToTimetableListDataMapper: LessonDataMapper,
    private val timetableFullWithNullDataUnionMapper: TimetableFullUnionMapper,

    private val appTryCatchHelper: AppTryCatchHelper,
) : TimetableInteractor {

    /**
     * Log tag shared by every Log call in this class, so log filters must match this text.
     */
    private val TAG = "CommonSaveHelper"

    /**
     * The result is nullable because appTryCatchHelper.get produces it. An update returns the
     * given id whatever the update affected, and an insert returns the id the DAO reports.
     */
    override suspend fun addEdit(
        timetable: TimetableData
    ): Long? = appTryCatchHelper.get {
        // A zero id marks a row not yet stored, so a caller must leave id at 0L to get an insert
        // instead of an update.
        if(timetable.id != 0L){
            dao.updateEntities(timetableDataToTimetableEntityMapper.map(timetable))
            timetable.id
        } else {
            // single() throws unless the DAO returns exactly one id. get receives that
            // failure.
            dao.insertEntities(timetableDataToTimetableEntityMapper.map(timetable)).single()
        }
    }

    /**
     * Maps every item to an entity and inserts them all in one DAO call, spread as varargs, so the
     * ids come back in DAO order. On failure it returns an empty list, the same result as an empty
     * input array, so the result alone can't tell the two apart.
     */
    override suspend fun insert(timetables: Array<TimetableData>): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.insertEntities(*timetables.map(timetableDataToTimetableEntityMapper::map).toTypedArray())
        }

    /**
     * Only the creation of the LiveData is guarded; errors raised later while it is observed are
     * not caught here.
     */
    override fun getSchedulesForDate(date: Date, timetableId: Long): LiveData<TimetableDateInfo> =
        try {
            val res = dao.getTimetableByIdAndDate(date, timetableId)
            // Logs whatever value the LiveData holds right after creation, which can be null if it
            // has not emitted yet.
            Log.d(TAG, "getLive: ${res.value}")
            res
        } catch (e: Exception) {
            // On failure the error is mapped, queued on the helper's event manager and logged. The
            // returned MutableLiveData never gets a value, so observers receive no data.
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * Each emitted list first goes through the union mapper as a whole, then each resulting item
     * through the nullable-to-full mapper. Exceptions from the DAO call or the mappers are not
     * caught and reach the collector.
     */
    override fun getList(
        filterType: Int,
        filterId: Int,
        date: Date,
        weekList: List<Int>
    ): Flow<List<TimetableFullData>> {
        val res = dao.getScheduleItems(filterType, filterId, date, weekList)
        return res.map { list ->
            timetableFullWithNullDataUnionMapper.map(list).map {
                timetableFullWithNullDataToTimetableFullDataMapper.map(it)
            }
        }
    }

    // Items bound to a date replace the weekly item with the same id; the result is sorted by start time
    private fun mergeUnionDataList(
        list: List<TimetableTimeAndDate>
    ) : List<TimetableTimeAndDate> {
        // Splits the input: date-bound rows (dateId set) are applied over the weekly rows (dateId
        // null).
        val thisData = list.filter {
            it.dateId != null
        }.toMutableList()

        return list.filter {
            it.dateId == null
        }.toMutableList().apply {
            // For each date row, find takes the first weekly row with that id, removes it and
            // re-adds a copy that keeps the weekly fields but takes the date row's dateId. With no
            // match the date row is appended as is. Example: weekly ids 1, 2 and a date row id 2
            // with dateId 7 give 1 and 2 (dateId 7), while a date row id 3 is appended. Because
            // remove and add move items to the end, the final sort restores order.
            thisData.forEach { thisItem ->
                this.find {
                    it.id == thisItem.id
                }?.let { weekItem ->
                    this.remove(weekItem)
                    this.add(weekItem.copy(dateId = thisItem.dateId))
                } ?: run {
                    this.add(thisItem)
                }
            }
        }.sortedWith(ListItemComparator())
    }

    private fun List<TimetableTimeAndDate>.toMuteDataList() =
        this.mapNotNull {
            // Keeps a row only when dateId or dayWeekId is null. A weekly row that took a dateId
            // in the merge and also has a dayWeekId is dropped. Only the start and end times
            // survive.
            if (it.dateId == null || it.dayWeekId == null) {
                TimetableMuteData(
                    timeStart = it.timeStart,
                    timeEnd = it.timeEnd,
                )
            } else return@mapNotNull null
        }

    /**
     * Orders by timeStart with compareValues, which puts null before any value. The casts mean it
     * works only on TimetableTimeAndDate elements, and any other type throws ClassCastException.
     * sortedWith is stable, so equal start times keep their merge order.
     */
    private class ListItemComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(
                (a as TimetableTimeAndDate).timeStart,
                (b as TimetableTimeAndDate).timeStart
            )
        }
    }

    /**
     * Merges date and weekly time slots, then reduces them to start and end pairs. Any failure
     * yields an empty list.
     */
    override suspend fun getMuteList(
        filterType: Int,
        filterId: Int,
        date: Date,
        weekList: List<Int>
    ): List<TimetableMuteData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            mergeUnionDataList(
                dao.getTimeSlotsItems(
                    filterType,
                    filterId,
                    date,
                    weekList
                )
            ).toMuteDataList()
        }

    /**
     * On failure getOrElse falls back to Unit, so the call returns normally whether or not rows
     * were deleted.
     */
    override suspend fun deleteAll() {
        appTryCatchHelper.getOrElse(Unit) {
            dao.deleteAll()
        }
    }

    /**
     * Same pipeline as getMuteList but on full lesson rows: merge by timetableId, sort by start
     * time, filter, then map to next-lesson data. Any failure gives an empty list.
     */
    override suspend fun getNextLessonList(
        filterType: Int,
        filterId: Int,
        date: Date,
        weekList: List<Int>
    ): List<TimetableNextLessonData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            mergeFullDataList(
                dao.getDayWeekListItems(
                    filterType,
                    filterId,
                    date,
                    weekList
                )
            ).toNextLessonDataList()
        }

    //Hiding some values from a generalized list
    private fun List<DayWeekListItem>.toNextLessonDataList() =
        this.mapNotNull {
            // Same keep rule as toMuteDataList. Null lessonName, timeStart and timeEnd become
            // empty strings, and the other nullable fields pass through unchanged.
            if (it.dateId == null || it.dayWeekId == null) {
                TimetableNextLessonData(
                    id = it.timetableId,
                    color = it.timetableColor,
                    lessonName = it.lessonName ?: "",
                    lessonColor = it.lessonColor,
                    teacherName = it.teacherName,
                    roomName = it.roomName,
                    typeName = it.typeName,
                    typeColor = it.typeColor,
                    timeStart = it.timeStart ?: "",
                    timeEnd = it.timeEnd ?: "",
                )
            } else {
                return@mapNotNull null
            }
        }

    // Items bound to a date replace the weekly item with the same id; the result is sorted by start time
    private fun mergeFullDataList(
        list: List<DayWeekListItem>,
    ): List<DayWeekListItem> {
        // Matches on timetableId rather than id; otherwise it is the same replace-or-append merge
        // as mergeUnionDataList.
        val thisData = list.filter {
            it.dateId != null
        }.toMutableList()

        return list.filter {
            it.dateId == null
        }.toMutableList().apply {
            thisData.forEach { thisItem ->
                this.find {
                    it.timetableId == thisItem.timetableId
                }?.let { weekItem ->
                    this.remove(weekItem)
                    this.add(
                        weekItem.copy(
                            dateId = thisItem.dateId
                        )
                    )
                } ?: run {
                    this.add(thisItem)
                }
            }
        }.sortedWith(FullLessonComparator())
    }

    /**
     * Same null-first, stable start-time ordering as ListItemComparator, applied to
     * DayWeekListItem.
     */
    private class FullLessonComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(
                (a as DayWeekListItem).timeStart,
                (b as DayWeekListItem).timeStart
            )
        }
    }

    /**
     * LiveData.map converts each DAO list item by item with toLessonData, so the mapping runs
     * again on every emission. A failure while building the chain is handled as in
     * getSchedulesForDate.
     */
    override fun observeAll(): LiveData<List<TimetableItem>> =
        try {
            val res = dao.getAllTimetables()
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }
            Log.d(TAG, "getLive: ${res.value}")
            res
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * Same pattern as observeAll. The rows returned are those getTimetablesByTypeId selects for
     * id.
     */
    override fun observeByCategory(id: Long): LiveData<List<TimetableItem>> =
        try {
            dao.getTimetablesByTypeId(id)
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }.let {
                    Log.d(TAG, "getLive: ${it.value}")
                    it
                }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * Differs from observeByCategory only in the DAO query that receives id; the rows returned are
     * whatever getTimetablesByRoomId selects.
     */
    override fun observeByGroup(id: Long): LiveData<List<TimetableItem>> =
        try {
            dao.getTimetablesByRoomId(id)
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }.let {
                    Log.d(TAG, "getLive: ${it.value}")
                    it
                }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * The rows returned are whatever getTimetablesByTeacherId selects for id. Error handling is
     * the same as observeAll.
     */
    override fun observeByTeacher(id: Long): LiveData<List<TimetableItem>> =
        try {
            dao.getTimetablesByTeacherId(id)
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }.let {
                    Log.d(TAG, "getLive: ${it.value}")
                    it
                }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * The rows returned are whatever getTimetablesByLessonId selects for id. Error handling is the
     * same as observeAll.
     */
    override fun observeByTimetable(id: Long): LiveData<List<TimetableItem>> =
        try {
             dao.getTimetablesByLessonId(id)
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }.let {
                    Log.d(TAG, "getLive: ${it.value}")
                    it
                }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * The rows returned are whatever getTimetablesByTimeId selects for id. Error handling is the
     * same as observeAll.
     */
    override fun observeByDate(id: Long): LiveData<List<TimetableItem>> =
        try {
            dao.getTimetablesByTimeId(id)
                .map { list ->
                    list.map {
                        timetableListWithNullDataToTimetableListDataMapper.toLessonData(it)
                    }
                }.let {
                    Log.d(TAG, "getLive: ${it.value}")
                    it
                }
        } catch (e: Exception) {
            val error = appTryCatchHelper.mapError(e)
            appTryCatchHelper.getEventManager().addItem(error)
            Log.e(TAG, "getLive: ", e)
            MutableLiveData()
        }

    /**
     * Returns the DAO's data unmapped, or an empty list on failure.
     */
    override suspend fun getAll(): List<TimetableData> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getAllTimetableData()
        }

    /**
     * Passes id and date straight to getLessonDateData and returns an empty list on failure.
     */
    override suspend fun getDayWeekOrDateList(id: Long, date: Date): List<TimetableDayWeekOrDate> =
        appTryCatchHelper.getOrElse(emptyList()) {
            dao.getLessonDateData(id, date)
        }

    /**
     * As in deleteAll, a failure falls back to Unit, so the call returns normally either way.
     */
    override suspend fun delete(id: Long) {
        appTryCatchHelper.getOrElse(Unit){
            dao.deleteById(id)
        }
    }
}
