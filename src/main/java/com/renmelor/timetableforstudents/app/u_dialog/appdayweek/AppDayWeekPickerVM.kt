/*
 * Keeps the selected days of a day-of-week picker dialog and reports the user's choice through a
 * result helper. The selection lives in a parcelable State, which is handed to StateHolder under
 * its key. It is mirrored into selectedDays so observers can watch it. toggleDay updates both
 * copies. sendClear and setResult first send their action, then dispatch a dismiss event for the
 * state's tag, while sendDismiss only sends Dismiss.
 */
package com.renmelor.timetableforstudents.app.u_dialog.appdayweek

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogResultHelper
import unnamed.DismissDialogEvent
import unnamed.LessonData2
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.StringFormatter
import unnamed.WeekHelper

class AppDayWeekPickerVM(
    savedStateHandle: SavedStateHandle,
    val weekHelper: WeekHelper,
    val stringFormatter: StringFormatter,
    private val onDialogResultHelper: DialogResultHelper,
    private val appNavigation: ResultRouter
) : StateHolder<AppDayWeekPickerVM.State>(
    savedStateHandle,
    "AppDayWeekPickerVM",
    AppDayWeekPickerVM.State()
) {
    /**
     * Starts from the saved list and, within this class, is changed only by toggleDay.
     */
    val selectedDays: MutableLiveData<List<LessonData2>> = MutableLiveData(state.list)

    fun toggleDay(data: LessonData2) {
        val newList = state.list.toMutableList()
        // Works as a toggle: with [A], toggling A gives [] and toggling B gives [A, B]. Lookup and
        // removal use equals, and remove drops just the first equal entry.
        if (newList.contains(data)) {
            newList.remove(data)
        } else {
            newList.add(data)
        }
        // Both copies must change together, since state is what is kept and selectedDays is what
        // observers see.
        state = state.copy(list = newList)
        selectedDays.value = newList
    }

    fun sendDismiss() {
        viewModelScope.launch {
            onDialogResultHelper.send(DayWeekPickerAction.Dismiss)
        }
    }

    fun sendClear() {
        viewModelScope.launch {
            onDialogResultHelper.send(DayWeekPickerAction.Clear)
            // Runs in the same coroutine after send, so listeners get the result before the
            // dismiss event.
            appNavigation.dispatch(DismissDialogEvent(state.tag))
        }
    }

    fun setResult(list: List<LessonData2>?) {
        viewModelScope.launch {
            // A missing result is sent as an empty list.
            onDialogResultHelper.send(DayWeekPickerAction.SetResult(list ?: listOf()))
            appNavigation.dispatch(DismissDialogEvent(state.tag))
        }
    }

    @Parcelize
    data class State(
        val list: List<LessonData2> = listOf(),
        val tag: String = ""
    ) : Parcelable

    sealed class DayWeekPickerAction {
        class SetResult(val value: List<LessonData2>) : DayWeekPickerAction()
        object Clear : DayWeekPickerAction()
        object Dismiss : DayWeekPickerAction()
    }
}
