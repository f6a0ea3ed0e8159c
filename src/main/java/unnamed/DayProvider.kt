package unnamed

import android.content.Context
import androidx.annotation.StringRes

/**
 * The days of the week as the timetable's day pages show them, in the calendar's order: their
 * Calendar day constants and their short names, at the same indexes.
 */
open class DayProvider(private val context: Context, private val weekHelper: WeekHelper) {

    @StringRes
    open fun getDayNameResIds(): IntArray = weekHelper.getShortDayLabels()

    open fun getDayNumbers(): List<Int> = weekHelper.getWeekDays()

    open fun getDayName(position: Int): String = context.getString(getDayNameResIds()[position])
}
