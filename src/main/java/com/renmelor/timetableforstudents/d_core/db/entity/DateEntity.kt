/*
 * Immutable record tying one date to a timetable by its id.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class DateEntity(
    val id: Long,
    val date: Date,
    val timetableId: Long
) : Entity {
}
