/*
 * A teacher with a required name; phone, email and description may be null, and its id satisfies
 * Identifiable.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import androidx.annotation.Keep
import unnamed.Identifiable

@Keep
data class TeacherData(
    override val id: Long,
    val name: String,
    val phone: String?,
    val email: String?,
    val description: String?
):Identifiable
