/*
 * Links a lesson id and a time id to a date; no field may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class AttendData(
    val id: Long,
    val date: Date,
    val lessonId: Long,
    val timeId: Long
)
