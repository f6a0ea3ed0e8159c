package com.renmelor.timetableforstudents.app.u_activity.timetable.detail

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.parcel.Parcelize
import java.util.Date

// STAND-IN until the class detail screen (issue 5, part B) is in the build: only the two names the
// timetable tab and the list of a date launch, with the state as TimetableDetailActivityVM.kt
// defines it. Delete this file when TimetableDetailActivity.java and TimetableDetailActivityVM.kt
// join the build.

class TimetableDetailActivity : AppCompatActivity()

class TimetableDetailActivityVM {
    @Parcelize
    data class State(val id: Long, val date: Date, val isCancelable: Boolean) : Parcelable
}
