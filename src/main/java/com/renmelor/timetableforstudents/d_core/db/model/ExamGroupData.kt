package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import unnamed.Identifiable

/**
 * Satisfies Identifiable by overriding id; name must not be null.
 */
@Keep
data class ExamGroupData(
    override val id: Long,
    val name: String
) : Identifiable
