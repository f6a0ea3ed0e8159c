package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A subject as a screen hands it on: its id, name and colour. */
@Parcelize
data class Average(val id: Long, val name: String, val color: Int?) : Parcelable
