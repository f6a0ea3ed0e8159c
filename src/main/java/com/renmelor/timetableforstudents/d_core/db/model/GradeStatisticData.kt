/*
 * Records one weighted grade for a lesson; date and description are optional.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class GradeStatisticData(
    val id: Long,
    val date: Date?,
    val description: String?,
    val weight: Int,
    val gradeId: Long,
    val lessonId: Long
)
