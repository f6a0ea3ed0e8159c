/*
 * Same fields as ImageData, except the uri may be null.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class ImageDataWithUriNull (
    val id: Long,
    val uri: Uri?,
    val homeworkId: Long
)
