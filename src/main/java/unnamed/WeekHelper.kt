package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The weeks of the timetable: days are Calendar day constants (1 Sunday to 7 Saturday), weeks of
 * the cycle are 0..numberOfWeeks-1, week numbers count from the start date (1-based).
 */
interface WeekHelper {
    fun getCalendar(): CalendarProvider

    /** The seven day constants in the order the calendar's week runs. */
    fun getWeekDays(): List<Int>

    fun getShortDayLabels(): IntArray

    fun getDayLabels(): IntArray

    fun shiftWeekNumber(shiftBy: Int): Int

    fun isFirstDayOfWeek(): Boolean

    fun getWeekIndex(calendar: Calendar): Int

    fun getWeekNumber(date: Date): Int

    fun getDayOfWeek(calendar: Calendar): Int

    /** The week of the cycle the date falls in, after the user's week shift. */
    fun getAbsoluteWeekIndex(calendar: Calendar): Int

    /** Today's week of the cycle. */
    fun getCurrentWeek(): Int = getAbsoluteWeekIndex(getCalendar().get(null))

    /** Today's day constant. */
    fun getCurrentDay(): Int = getDayOfWeek(getCalendar().get(null))

    /** The first and the last day of the week offset weeks after the current one: "14.12 - 20.12". */
    fun formatWeekDates(offset: Int): String {
        val calendar = getCalendar().get(null)
        calendar.add(Calendar.DAY_OF_MONTH, offset * 7 - getWeekDays().indexOf(getDayOfWeek(calendar)))
        val format = SimpleDateFormat("dd.MM", Locale.getDefault())
        val first = format.format(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return first + " - " + format.format(calendar.time)
    }
}
