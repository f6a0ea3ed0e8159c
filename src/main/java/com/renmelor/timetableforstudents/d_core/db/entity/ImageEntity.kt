/*
 * Immutable record attaching an image Uri to a homework by its id.
 */
package com.renmelor.timetableforstudents.d_core.db.entity

import android.net.Uri
import androidx.annotation.Keep
import unnamed.Entity

@Keep
data class ImageEntity(
    val id:Long,
    val uri: Uri,
    val homeworkId:Long
):Entity{
}
