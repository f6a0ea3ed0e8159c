package unnamed

import java.util.Calendar
import java.util.Date

/** Calendars set to a date, or to now. */
interface CalendarProvider {
    fun get(date: Date?): Calendar
}

class AppCalendarProvider : CalendarProvider {
    override fun get(date: Date?): Calendar = Calendar.getInstance().apply { if (date != null) time = date }
}
