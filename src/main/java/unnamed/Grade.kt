package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A grade value a list is filtered by (the exams or grade entries that use it). */
@Parcelize
data class Grade(val id: Long, val value: String) : Parcelable
