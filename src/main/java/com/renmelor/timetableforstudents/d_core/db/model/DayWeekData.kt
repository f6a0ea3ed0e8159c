/*
 * Ties a day number and a week number to a timetable id; all fields are non-null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep

@Keep
data class DayWeekData(
    val id: Long,
    val day: Int,
    val week: Int,
    val timetableId: Long
)
