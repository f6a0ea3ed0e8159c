/*
 * Holds start and end times as plain strings, with an id and an optional number.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class TimeEntity(
    val id: Long,
    val timeStart: String,
    val timeEnd: String,
    val number: Int?
) : Entity
