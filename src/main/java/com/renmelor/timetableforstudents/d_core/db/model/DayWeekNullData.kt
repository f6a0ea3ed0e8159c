/*
 * Same shape as DayWeekData, but id, day, week and timetable id may each be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep

@Keep
data class DayWeekNullData(
    val id: Long?,
    val day: Int?,
    val week: Int?,
    val timetableId: Long?
)
