/*
 * Holds one week index per widget id as an immutable value implementing Entity.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class WidgetWeekIndexEntity(
    val widgetId: Int,
    val weekIndex: Int
) : Entity
