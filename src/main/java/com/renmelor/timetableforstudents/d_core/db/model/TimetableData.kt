/*
 * One timetable entry where lessonId and timeId are required, while color, teacherId, roomId,
 * typeId, dateStart and dateEnd may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TimetableData(
    val id: Long,
    val color: Int?,
    val lessonId: Long,
    val teacherId: Long?,
    val roomId: Long?,
    val typeId: Long?,
    val timeId: Long,
    val dateStart: Date?,
    val dateEnd: Date?,
)
