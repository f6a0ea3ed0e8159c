/*
 * Immutable grade record whose value is held as text, not a number.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class GradeEntity(
    val id: Long,
    val value: String
) : Entity {
}
