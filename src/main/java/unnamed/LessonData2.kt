package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A day a class runs on, in a week: a week of the cycle, or a week number of a custom list. */
@Parcelize
data class LessonData2(val day: Int, val week: Int) : Parcelable
