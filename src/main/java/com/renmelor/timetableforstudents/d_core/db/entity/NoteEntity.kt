/*
 * Holds a note's text and date, linked by id to a lesson and to a time entry.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class NoteEntity(
    val id: Long, val text: String,
    val date: Date,
    val lessonId: Long,
    val timeId : Long
) : Entity
