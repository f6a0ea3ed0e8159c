/*
 * Holds a type with its id, name and optional color.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class TypeEntity(
    val id: Long,
    val name: String,
    val color: Int?
) : Entity
