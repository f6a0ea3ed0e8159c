/*
 * Holds a named type with an optional color and an Identifiable id.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import unnamed.Identifiable

@Keep
data class TypeData(
        override val id: Long,
        val name: String,
        val color: Int?
) : Identifiable
