/*
 * Immutable record of an integer day and week for one timetable.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class DayWeekEntity(
    val id:Long,
    val day:Int,
    val week:Int,
    val timetableId:Long
) :Entity{
}
