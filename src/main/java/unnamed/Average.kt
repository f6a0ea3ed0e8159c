package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A lesson as the lists of one lesson are opened with: its id, name and colour. */
@Parcelize
data class Average(val id: Long, val name: String, val color: Int?) : Parcelable
