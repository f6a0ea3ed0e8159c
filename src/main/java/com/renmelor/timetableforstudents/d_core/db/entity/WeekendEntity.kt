/*
 * Holds a named date range whose start and end dates are both required, unlike the optional dates
 * in TimetableEntity.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class WeekendEntity(
    val id: Long,
    val name: String,
    val dateStart: Date,
    val dateEnd: Date,
) : Entity
