/*
 * Immutable record giving a name to an exam group id.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class ExamGroupEntity(
    val id:Long,
    val name:String
):Entity{
}
