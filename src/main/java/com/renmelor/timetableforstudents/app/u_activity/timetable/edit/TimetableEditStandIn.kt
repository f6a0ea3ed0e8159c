package com.renmelor.timetableforstudents.app.u_activity.timetable.edit

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.parcel.Parcelize
import unnamed.LessonData2
import java.util.Date

// STAND-IN until the class editor (issue 5, part B) is in the build: only the two names the
// timetable tab and the class lists launch, with the state as TimetableEditActivityVM.kt defines
// it. Delete this file when TimetableEditActivity.kt and TimetableEditActivityVM.kt join the build.

class TimetableEditActivity : AppCompatActivity()

class TimetableEditActivityVM {
    @Parcelize
    data class State(
        val id: Long = 0,
        val subject: String = "",
        val teacher: String = "",
        val room: String = "",
        val type: String = "",
        val timeStart: String = "",
        val timeEnd: String = "",
        val color: Int? = null,
        val dayList: List<LessonData2> = listOf(),
        val dateList: List<Date> = listOf(),
        val dayCustomWeekList: List<LessonData2> = listOf(),
        val dateStart: Date? = null,
        val dateEnd: Date? = null,
        val isLoading: Boolean = false
    ) : Parcelable
}
