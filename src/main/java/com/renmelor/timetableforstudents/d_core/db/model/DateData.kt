/*
 * Ties a date to a timetable id; every field is non-null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateData(
    val id: Long,
    val date: Date,
    val timetableId: Long
)
