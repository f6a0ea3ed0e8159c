/*
 * Holds one lesson as an immutable id, a name and an optional color.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class LessonEntity(
    val id: Long,
    val name: String,
    val color: Int?
) : Entity
