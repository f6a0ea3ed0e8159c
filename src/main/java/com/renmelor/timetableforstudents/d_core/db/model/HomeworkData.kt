/*
 * Holds one homework record linked to a lesson by lessonId; date, description and typeId may be
 * null, while status is a plain Boolean.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class HomeworkData(
    val id: Long,
    val name: String,
    val date: Date?,
    val status: Boolean,
    val description: String?,
    val lessonId: Long,
    val typeId: Long?,
)
