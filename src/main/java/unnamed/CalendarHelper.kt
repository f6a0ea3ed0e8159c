package unnamed

import java.util.Calendar
import java.util.Date

/** Dates as the app stores them: the start of a day (00:00 local time). */
interface CalendarHelper {
    /** The start of the next day, in milliseconds: when the new day begins. */
    val currentMillis: Long

    /** The start of today moved by offset days. */
    fun getDateOffset(offset: Int = 0): Date

    /** The start of today moved by offset days, as the day's first moment. */
    fun getStartDate(offset: Int = 0): Date

    /** The start of the given day; month is 0-based as in Calendar. */
    fun createDate(year: Int, month: Int, day: Int): Date
}

class CalendarHelperImpl(private val calendarProvider: CalendarProvider) : CalendarHelper {

    override val currentMillis: Long
        get() = startOfDay(calendarProvider.get(null)).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    override fun getDateOffset(offset: Int): Date =
        startOfDay(calendarProvider.get(null)).apply { add(Calendar.DAY_OF_MONTH, offset) }.time

    override fun getStartDate(offset: Int): Date = getDateOffset(offset)

    override fun createDate(year: Int, month: Int, day: Int): Date =
        startOfDay(calendarProvider.get(null)).apply { set(year, month, day) }.time

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
