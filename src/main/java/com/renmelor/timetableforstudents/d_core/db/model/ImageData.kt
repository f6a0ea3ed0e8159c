/*
 * Links one image Uri to a homework through homeworkId; the uri is never null here.
 */
package com.renmelor.timetableforstudents.d_core.db.model

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class ImageData(
    val id: Long,
    val uri: Uri,
    val homeworkId: Long
)
