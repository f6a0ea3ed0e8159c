package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A teacher a list is filtered by. */
@Parcelize
data class TeacherModel(val id: Long, val name: String) : Parcelable
