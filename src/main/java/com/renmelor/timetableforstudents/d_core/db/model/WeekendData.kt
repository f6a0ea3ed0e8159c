/*
 * Holds a named date range, dateStart to dateEnd, under an id.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class WeekendData(
        val id: Long,
        val name: String,
        val dateStart: Date,
        val dateEnd: Date
)
