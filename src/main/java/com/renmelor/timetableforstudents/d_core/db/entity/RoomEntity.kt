/*
 * Holds a room as an immutable id and name.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class RoomEntity(
    val id: Long,
    val name: String
) : Entity
