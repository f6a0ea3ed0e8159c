/*
 * Backs the attendance statistics screen: it exposes per-lesson attendance info from the
 * repository as LiveData and turns user actions into repository deletes or router actions.
 * Deleting takes two steps: confirmDeleteLesson posts a dialog, and only its positive button
 * reaches deleteByLesson. Opening a row builds the attend-list screen's state from that row's
 * lesson fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.attend

import android.os.Parcelable
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.AttendRepository
import unnamed.LessonAttendInfo
import unnamed.Average
import unnamed.DialogEvent
import unnamed.OpenAttendListAction
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TableRowItem
import unnamed.TextRes

class AttendStatisticFragmentVM(
    savedStateHandle: SavedStateHandle,
    private val attendRepository: AttendRepository,
    private val appNavigation: ResultRouter
) : StateHolder<AttendStatisticFragmentVM.AttendStatisticState>(
    savedStateHandle,
    "AttendStatisticFragmentVM",
    AttendStatisticState()
) {

    /**
     * Passes the repository stream through unchanged, because the mapper returns its input, so
     * each emitted list reaches observers as the same object.
     */
    val lessonList: LiveData<List<LessonAttendInfo>> =
        Transformations.map(attendRepository.observeAttendStats(), AttendListIdentityMapper)


    fun deleteByLesson(lesson: Long) {
        // The delete runs in viewModelScope, so this call returns at once and the work is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            attendRepository.deleteByLessonId(lesson)
        }
    }

    /**
     * Only lessonId, lessonName and lessonColor from the row's data are carried to the next
     * screen.
     */
    fun openAttendList(item: TableRowItem<LessonAttendInfo>) =
        appNavigation.dispatch(
            OpenAttendListAction(
                AttendListActivityVM.State(
                    Average(item.data.lessonId, item.data.lessonName, item.data.lessonColor)
                )
            )
        )

    /**
     * Deletion runs only from the positive button's handler. Dismissing the dialog leaves the
     * lesson's records as they are.
     */
    fun confirmDeleteLesson(lesson: Long) {
        // The click lambda captures the lesson id passed here, so the lesson deleted is the one
        // the dialog was built for.
        appNavigation.dispatch(
            DialogEvent(
                message = TextRes.ResText(R.string.delete_lesson_attendance_q),
                positiveButton = DialogEvent.Button(
                    TextRes.ResText(R.string.clear),
                    onClick = { _, _ -> deleteByLesson(lesson) })
            )
        )
    }

    @Parcelize
    class AttendStatisticState : Parcelable

    object AttendListIdentityMapper : Function<List<LessonAttendInfo>, List<LessonAttendInfo>> {
        override fun apply(input: List<LessonAttendInfo>): List<LessonAttendInfo> = input
    }

}
