/*
 * Holds a teacher's id and name, while phone, email and description may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class TeacherEntity(
    val id: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val description: String?,
) : Entity
