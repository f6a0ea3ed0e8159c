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
import unnamed.AttendStatistic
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
    savedStateHandle = savedStateHandle,
    key = "AttendStatisticFragmentVM",
    state = AttendStatisticState()
) {

    /**
     * Passes each repository list through unchanged. The mapped LiveData observes the repository
     * only while it has active observers of its own.
     */
    val lessonList: LiveData<List<AttendStatistic>> =
        Transformations.map(attendRepository.getLessonListLive(), AttendListIdentityMapper)


    fun deleteByLesson(lesson: Long) {
        // Runs in viewModelScope, so a delete still in progress is cancelled if this ViewModel is
        // cleared.
        viewModelScope.launch {
            attendRepository.deleteByLesson(lesson)
        }
    }

    fun openAttendList(item: TableRowItem<AttendStatistic>) =
        appNavigation.dispatch(
            OpenAttendListAction(
                AttendListActivityVM.State(
                    Average(item.data.lesson.id, item.data.lesson.name, item.data.lesson.color)
                )
            )
        )

    /**
     * Deletion runs only from the right button's handler. Dismissing the dialog leaves the
     * lesson's records as they are.
     */
    fun confirmDeleteLesson(lesson: Long) {
        appNavigation.dispatch(
            DialogEvent(
                description = TextRes.ResText(R.string.delete_lesson_attendance_q),
                rightButton = DialogEvent.Button(
                    text = TextRes.ResText(R.string.clear),
                    handle = { _, _ -> deleteByLesson(lesson) })
            )
        )
    }

    /**
     * Holds no fields. The StateHolder saves it under the "AttendStatisticFragmentVM" key.
     */
    @Parcelize
    class AttendStatisticState : Parcelable

    object AttendListIdentityMapper : Function<List<AttendStatistic>, List<AttendStatistic>> {
        override fun apply(input: List<AttendStatistic>): List<AttendStatistic> = input
    }

}
