/*
 * Immutable record linking one date to a lesson id and a time id.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AttendEntity(
    val id: Long,
    val date: Date,
    val lessonId: Long,
    val timeId: Long
) : Entity {
}
