package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A type of class as a list of classes is filtered by. */
@Parcelize
data class TypeModel(val id: Long, val name: String, val color: Int? = null) : Parcelable
