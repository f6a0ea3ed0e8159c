/*
 * Immutable homework record tied to a lesson id, where date, description and type id may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import androidx.annotation.Keep
import java.util.Date
import unnamed.Entity

@Keep
data class HomeworkEntity(
    val id:Long,
    val name:String,
    val date:Date?,
    val status:Boolean,
    val description:String?,
    val lessonId:Long,
    val typeId:Long?
):Entity{
}
