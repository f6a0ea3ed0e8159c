/*
 * Describes an exam whose group and lesson ids are required; time, date, teacher, room and grade
 * may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ExamData(
    val id: Long,
    val status: Boolean,
    val time: String?,
    val date: Date?,
    val groupId: Long,
    val lessonId: Long,
    val teacherId: Long?,
    val roomId: Long?,
    val gradeId: Long?
)
