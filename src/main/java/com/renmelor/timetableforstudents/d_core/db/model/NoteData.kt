/*
 * Stores one note's text and date, linked by lessonId and timeId; no field is nullable.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class NoteData(
    val id: Long,
    val text: String,
    val date: Date,
    val lessonId: Long,
    val timeId: Long
)
