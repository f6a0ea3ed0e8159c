/*
 * Same shape as DateData, but every field may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateNullData(
    val id: Long?,
    val date: Date?,
    val timetableId: Long?
)
