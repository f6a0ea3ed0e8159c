package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The days of the week as the timetable's day pages show them, in the calendar's order: their
 * Calendar day constants, their short names at the same indexes, and a page per day.
 */
interface DayProvider {

    fun getDays(): List<Int>

    fun getDayName(position: Int): String

    @StringRes
    fun getDayNameResIds(): IntArray

    fun getCount(): Int

    fun getItem(position: Int): Fragment
}
