/*
 * Implements TimetableRepository over TimetableInteractor. Read methods hand their queries
 * straight to the interactor. addEdit, insert and delete each finish their interactor call and
 * then run updateWidgetAndNotifications, so the widget and both alarms follow the stored data. The
 * day-list methods first turn a date or widget position into a week number, day index and weekday
 * list, then query the interactor with those values. getNextLessonDate works out a lesson's next
 * date from its weekly days and single-date entries, bounded by the timetable's start and end
 * dates.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import unnamed.TimetableHelper.DayPosition

class TimetableRepositoryImpl(
    private val timetableInteractor: TimetableInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val muteDuringLessonManager: MuteDuringLessonManager,
    private val nextLessonNotificationManager: NextLessonNotificationManager,
    private val timetableHelper: TimetableHelper,
    private val weekHelper: WeekHelper,
    private val calendarHelper: CalendarHelper,
    private val appPrefInteractor: AppPrefInteractor
) : TimetableRepository {

    /**
     * Calls update on the widget manager and scheduleAlarm on both alarm managers. Each caller
     * runs it only after its interactor write has returned, so these see the changed data.
     */
    private fun updateWidgetAndNotifications() {
        appWidgetUpdateManager.update()
        muteDuringLessonManager.scheduleAlarm()
        nextLessonNotificationManager.scheduleAlarm()
    }

    /**
     * The id (which may be null) is kept before the refresh and returned unchanged.
     */
    override suspend fun addEdit(data: TimetableData): Long? {
        val resultId = timetableInteractor.addEdit(data)
        updateWidgetAndNotifications()
        return resultId
    }

    override fun getAllTimetables(): LiveData<List<TimetableItem>> =
        timetableInteractor.observeAll()

    override fun getTimetablesForGroup(id: Long): LiveData<List<TimetableItem>> =
        timetableInteractor.observeByCategory(id)

    override fun getTimetablesForTeacher(id: Long): LiveData<List<TimetableItem>> =
        timetableInteractor.observeByTeacher(id)

    override fun getTimetablesForRoom(id: Long): LiveData<List<TimetableItem>> =
        timetableInteractor.observeByGroup(id)

    override fun getTimetablesForDays(id: Long): LiveData<List<TimetableItem>> =
        timetableInteractor.observeByTimetable(id)

    override fun getTimetablesForWeek(id: Long): LiveData<List<TimetableItem>> =
        timetableInteractor.observeByDate(id)

    override fun getDayLessons(date: Date, id: Long): LiveData<TimetableDateInfo> =
        timetableInteractor.getSchedulesForDate(date, id)

    /**
     * Returns the interactor's ids as they are, then refreshes once for the whole batch rather
     * than once per item.
     */
    override suspend fun insert(datas: Array<TimetableData>): List<Long> {
        val insertedIds = timetableInteractor.insert(datas)
        updateWidgetAndNotifications()
        return insertedIds
    }

    /**
     * Week number and day index come from the same Calendar built for date. Each list the
     * interactor's flow emits is paired with a DayPosition made from these values, so observers
     * know which day a list belongs to.
     */
    override fun getDayListForDate(date: Date): LiveData<Pair<List<TimetableFullData>, DayPosition>> {
        val calendar = weekHelper.getCalendar().get(date)
        val weekNumber = weekHelper.getAbsoluteWeekIndex(calendar)
        val dayIndex = weekHelper.getDayOfWeek(calendar)
        val daysPerWeek = timetableHelper.getWeekDaysForDate(date)
        return timetableInteractor.getList(dayIndex, weekNumber, date, daysPerWeek)
            .asLiveData()
            .map {
                it to DayPosition(weekNumber, dayIndex, date)
            }
    }

    /**
     * runBlocking blocks the calling thread until the flow's first value arrives. If the flow ends
     * without emitting, an empty list is returned. A position outside the list from
     * getDayPositions(0) throws IndexOutOfBoundsException.
     */
    override fun getDayListForWidget(position: Int): Pair<List<TimetableFullData>, DayPosition> =
        runBlocking {
            val pWeek = timetableHelper.getDayPositions(0)
            val dayPosition = pWeek[position]
            val daysPerWeek = timetableHelper.getWeekDaysForDate(dayPosition.date)
            val list = timetableInteractor.getList(
                dayPosition.day,
                dayPosition.week,
                dayPosition.date,
                daysPerWeek
            ).firstOrNull()
            (list ?: emptyList()) to dayPosition
        }

    override fun getDayPages(position: Int): List<Pair<List<TimetableFullData>, DayPosition>> {
        return WidgetTimetableSource(timetableInteractor, position, timetableHelper, weekHelper).getData()
    }

    override fun getDayPagesLiveData(scope: CoroutineScope, position: Int): LiveData<List<Pair<List<TimetableFullData>, DayPosition>>> {
        return TimetableListByWeekDataSource(scope, timetableInteractor, position, timetableHelper, weekHelper)
    }

    /**
     * Returns null when the interactor finds no entries. The start and end bounds are read from
     * the first entry only.
     */
    override suspend fun getNextLessonDate(id: Long, date: Date): Date? {
        val lessons = timetableInteractor.getDayWeekOrDateList(id, date)

        val timetableStart = lessons.firstOrNull()?.dateStart
        val timetableEnd = lessons.firstOrNull()?.dateEnd

        if(lessons.isEmpty()) return null
        val currentWeek: Int = weekHelper.getCurrentWeek()
        val currentDay: Int = weekHelper.getCurrentDay()
        val daysPerWeek = weekHelper.getWeekDays()


        // Single dates set for the lesson, consumed as matching weekly dates are passed
        val exceptions: MutableList<Date> = lessons
            .filterNot { (it.dateData?.id == null) }
            .map { timetableDateInfo -> timetableDateInfo.dateData?.date }
            .mapNotNull { it }.distinct().toMutableList()

        // Rebuilds each weekly entry, dropping any with a null field. It then sorts by week and by
        // the day's position in the configured weekday list, so each loop tries candidates in
        // calendar order.
        val days: List<DayWeekData> = lessons
            .filterNot { (it.dayWeekData?.id == null) }
            .map {
                DayWeekData(
                    it.dayWeekData?.id ?: return@map null,
                    it.dayWeekData?.day ?: return@map null,
                    it.dayWeekData?.week ?: return@map null,
                    it.dayWeekData?.timetableId ?: return@map null
                )
            }
            .filterNotNull()
            .sortedWith(compareBy({ it.week }, { daysPerWeek.indexOf(it.day) }))

        // With no weekly days, only the single dates can answer.
        if (days.isEmpty()) return exceptions.firstOrNull()

        // The current week is in both lists. The first loop handles its days after today, the
        // second its days up to and including today.
        val nextWeeksDays = days.filter { it.week >= currentWeek }
        val lastWeeksDays = days.filter { it.week <= currentWeek }

        // Look for the next weekly occurrence in the rest of the current week cycle
        for (lesson in nextWeeksDays) {
            if(
                (lesson.week == currentWeek) &&
                (daysPerWeek.indexOf(lesson.day) <= daysPerWeek.indexOf(currentDay))
            ) {
                continue
            }

            // offset is a count of days handed to getDateOffset. Example: currentWeek 0, today at
            // index 2, lesson in week 1 at index 0 gives t1 = 0, t2 = -2, offset = -2 + 7 = 5. A
            // lesson in week 0 at index 4 gives 2.
            val t1: Int =  if(lesson.week == currentWeek) daysPerWeek.indexOf(lesson.day) - daysPerWeek.indexOf(currentDay) else daysPerWeek.indexOf(lesson.day)
            val t2 = if(lesson.week == currentWeek) 0 else -daysPerWeek.indexOf(currentDay)

            val offset = ((t1 + t2) + (lesson.week - currentWeek) * 7)
            val nextDate = calendarHelper.getDateOffset(
                offset = offset
            )

            // A candidate is rejected if it matches a single date, lies outside the strict
            // start/end bounds, or is not before the first remaining single date. A matching
            // single date is removed, so it stops blocking later candidates.
            val alreadyEdited = exceptions.map { it.time }.contains(nextDate.time)
            val allowedRange = (if(timetableStart == null) true else nextDate.time > timetableStart.time) && (if(timetableEnd == null) true else nextDate.time < timetableEnd.time)
            val isAllowed = !alreadyEdited && allowedRange && (exceptions.firstOrNull()?.let { nextDate.time < it.time } ?: true)

            if(alreadyEdited)
                exceptions.removeAt(exceptions.indexOfFirst { it.time == nextDate.time })
            if(isAllowed)
                return nextDate
        }

        if (lastWeeksDays.isEmpty()) return exceptions.firstOrNull()

        // Otherwise wrap around to the next week cycle
        for (lesson in lastWeeksDays) {
            // Days after today in the current week were already tried by the first loop.
            if(
                (lesson.week == currentWeek) &&
                (daysPerWeek.indexOf(lesson.day) > daysPerWeek.indexOf(currentDay))
            ) {
                continue
            }

            val t1 = daysPerWeek.indexOf(lesson.day)

            // Example: getWeekCount() 2, currentWeek 1, today at index 3, lesson in week 0 at
            // index 1 gives 1 + (2 - 2 + 1) * 7 - 3 = 5. A lesson today in week 1 gives 3 + 2 * 7
            // - 3 = 14, the same weekday one full cycle later.
            val offset = t1 + (
                    (appPrefInteractor.getWeekCount() - (currentWeek + 1) + (lesson.week + 1)) * 7
                     ) - daysPerWeek.indexOf(currentDay)
            val nextDate = calendarHelper.getDateOffset(
                offset = offset
            )

            val alreadyEdited = exceptions.map { it.time }.contains(nextDate.time)
            val allowedRange = (if(timetableStart == null) true else nextDate.time > timetableStart.time) && (if(timetableEnd == null) true else nextDate.time < timetableEnd.time)
            val isAllowed = !alreadyEdited && allowedRange && (exceptions.firstOrNull()?.let { nextDate.time < it.time } ?: true)

            if(alreadyEdited)
                exceptions.removeAt(exceptions.indexOfFirst { it.time == nextDate.time })
            if(isAllowed)
                return nextDate
        }

        // No weekly candidate was accepted, so the first remaining single date is returned, or
        // null if none is left.
        return exceptions.firstOrNull()
    }

    /**
     * Deletes first, then refreshes, so the widget and alarms no longer include the removed
     * timetable.
     */
    override suspend fun delete(id: Long) {
        timetableInteractor.delete(id)
        updateWidgetAndNotifications()
    }
}
