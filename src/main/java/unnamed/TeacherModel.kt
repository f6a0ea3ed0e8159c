package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A teacher as a list of classes is filtered by. */
@Parcelize
data class TeacherModel(val id: Long, val name: String, val phone: String? = null, val email: String? = null) : Parcelable
