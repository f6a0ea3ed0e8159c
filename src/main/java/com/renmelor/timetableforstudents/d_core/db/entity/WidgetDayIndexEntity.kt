/*
 * Maps a widget id to a day index, both stored as plain ints.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class WidgetDayIndexEntity(
    val widgetId: Int,
    val dayIndex: Int
) : Entity
