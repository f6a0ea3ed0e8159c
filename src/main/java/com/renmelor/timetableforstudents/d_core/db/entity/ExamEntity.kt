/*
 * Immutable exam record: group and lesson ids are required, while time, date, teacher, room and
 * grade may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class ExamEntity(
    val id:Long,
    val status:Boolean,
    val time:String?,
    val date:Date?,
    val groupId:Long,
    val lessonId:Long,
    val teacherId:Long?,
    val roomId:Long?,
    val gradeId:Long?
) :Entity{
}
