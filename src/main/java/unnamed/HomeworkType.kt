package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A lesson type as the homework list of one type is opened with: its id, name and colour. */
@Parcelize
data class HomeworkType(val id: Long, val name: String, val color: Int?) : Parcelable

/** The name the type list gives it. */
typealias TypeFilter = HomeworkType
