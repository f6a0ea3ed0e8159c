package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import unnamed.Identifiable

/**
 * Satisfies Identifiable by overriding id; the grade value is held as a String.
 */
@Keep
data class GradeData(
    override val id: Long,
    val value: String
) : Identifiable
