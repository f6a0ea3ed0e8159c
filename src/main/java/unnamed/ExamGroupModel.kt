package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An exam group a list is filtered by. */
@Parcelize
data class ExamGroupModel(val id: Long, val name: String) : Parcelable
