/*
 * Immutable record of one grade for a lesson, with an integer weight and an optional date and
 * description.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class GradeStatisticEntity(
    val id:Long,
    val date:Date?,
    val description:String?,
    val weight: Int,
    val gradeId:Long,
    val lessonId:Long
):Entity{
}
