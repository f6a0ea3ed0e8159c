/*
 * Declares conversions among Date values, time-of-day text and hour-minute pairs, plus clock
 * checks such as isNowBetween and millisUntil; TimeListUiMapper uses formatTimeRange for its row
 * titles.
 */
package unnamed

import java.util.Date

/** Dates and times as the screens show and store them ("HH:mm" for times of day). */
interface TimeFormatter {
    fun currentTime(): String
    fun formatDateSimple(date: Date): String
    fun formatDateFull(date: Date): String
    fun formatDateDayMonthYear(date: Date): String
    fun formatTime(time: String): String
    fun isNowBetween(start: String, end: String): Boolean
    fun formatTimestamp(): String
    fun formatTimeRange(start: String, end: String): String
    /**
     * May return null, so callers must handle a missing pair.
     */
    fun parseHourAndMinute(time: String): Pair<Int, Int>?
    fun formatDayOfMonth(date: Date): String
    fun formatDateNumber(date: Date): String
    fun formatHourAndMinute(hour: Int, minute: Int): String
    fun millisUntil(time: String): Long
    fun formatYear(date: Date): String
    fun formatDayName(date: Date): String
}
