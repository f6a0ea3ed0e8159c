package com.renmelor.timetableforstudents.app.u_activity.timetable.detail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Stand-in for the class detail screen's view model, whose screen is built on branch issue-5b:
 * only its State, in the form the real file declares, so that the widgets compile here. Delete
 * this file (and TimetableDetailActivity.kt beside it) when issue-5b's screen is merged.
 */
class TimetableDetailActivityVM {
    @Parcelize
    data class State(
        val id: Long,
        val date: Date,
        val isCancelable: Boolean
    ) : Parcelable
}
