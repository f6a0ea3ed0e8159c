/*
 * Ties a lesson and a time entry together by their ids, while teacher, room, type, color and both
 * bounding dates are optional and may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class TimetableEntity(
    val id: Long,
    val color: Int?,
    val lessonId: Long,
    val teacherId: Long?,
    val roomId: Long?,
    val typeId: Long?,
    val timeId: Long,
    val dateStart: Date?,
    val dateEnd: Date?
) : Entity
