package unnamed

import java.util.Calendar
import java.util.Date

object DateUtils {
    /** The day of month, the month (0-based) and the year of date. */
    @JvmStatic
    fun getYearMonthDay(date: Date): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance().apply { time = date }
        return Triple(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
    }
}
