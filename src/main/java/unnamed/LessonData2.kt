package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One day of one week of the cycle a class runs on: a Calendar day constant and a week index. */
@Parcelize
data class LessonData2(val day: Int, val week: Int) : Parcelable
