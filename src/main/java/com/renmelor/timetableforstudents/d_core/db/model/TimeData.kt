/*
 * Holds start and end as plain Strings plus an optional number; its id satisfies Identifiable.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import unnamed.Identifiable

@Keep
data class TimeData(
    override val id: Long,
    val start: String,
    val end: String,
    val number: Int?
): Identifiable
