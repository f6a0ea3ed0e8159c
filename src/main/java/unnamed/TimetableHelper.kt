package unnamed

import java.util.Date

/** The days the timetable lists show and the weeks their lessons are picked by. */
class TimetableHelper(
    private val weekHelper: WeekHelper,
    private val calendarHelper: CalendarHelper,
    private val appPreferences: AppPreferences
) {

    /** One day of a shown week: its week of the cycle, its day constant and its date. */
    data class DayPosition(val week: Int, val day: Int, val date: Date)

    /**
     * The week numbers (counted from the start date) whose custom-week lessons the date also shows,
     * besides the lessons of its week of the cycle. The rows of the weeks of the cycle hold 0 until
     * the number of weeks, so only a week number past them names custom-week rows.
     */
    fun getWeekDaysForDate(date: Date): List<Int> =
        listOf(weekHelper.getWeekNumber(date)).filter { it >= appPreferences.numberOfWeeks }

    /** Whether the week of the cycle is today's. */
    fun isCurrentWeek(index: Int): Boolean = index == weekHelper.getCurrentWeek()

    /** Whether the week of the cycle is the one after today's. */
    fun isNextWeek(index: Int): Boolean =
        index == weekHelper.getAbsoluteWeekIndex(weekHelper.getCalendar().get(calendarHelper.getDateOffset(7)))

    /** The seven days of the week weekOffset weeks after the current one, in the calendar's order. */
    fun getDayPositions(weekOffset: Int): List<DayPosition> {
        val days = weekHelper.getWeekDays()
        val today = calendarHelper.getDateOffset()
        val first = days.indexOf(weekHelper.getDayOfWeek(weekHelper.getCalendar().get(today)))
        return days.mapIndexed { index, day ->
            val date = calendarHelper.getDateOffset(index - first + weekOffset * 7)
            DayPosition(weekHelper.getAbsoluteWeekIndex(weekHelper.getCalendar().get(date)), day, date)
        }
    }
}
