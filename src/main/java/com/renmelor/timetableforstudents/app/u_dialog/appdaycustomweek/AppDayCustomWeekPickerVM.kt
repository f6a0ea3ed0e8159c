/*
 * A view model for a dialog that edits a custom week, meaning a set of days plus a week number
 * typed as text. Its State is handed to StateHolder, and the day list is also mirrored into
 * LiveData so the UI can observe it. toggleDay and updateDays change the days and setWeek stores
 * the trimmed text. setValue checks the input and then sends Save and dismisses the dialog, while
 * deleteValue sends Delete and dismisses.
 */
package com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogResultHelper
import unnamed.DismissDialogEvent
import unnamed.Identifiable
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.WeekHelper

class AppDayCustomWeekPickerVM(
    savedStateHandle: SavedStateHandle,
    val weekHelper: WeekHelper,
    private val onDialogResultHelper: DialogResultHelper,
    private val appNavigation: ResultRouter,
    ) : StateHolder<AppDayCustomWeekPickerVM.State>(savedStateHandle, "AppDayCustomWeekPickerVM", State()) {

    /**
     * This is seeded from the state once, at construction, so days must be changed through
     * updateDays to keep the LiveData and the state in step.
     */
    val dayListState = MutableLiveData(state.dayList)

    val dayList get() = dayListState.value.orEmpty()

    sealed class Action {
        class Save(val value: State) : Action()
        class Delete(val value: State) : Action()
        object Dismiss : Action()
    }

    @Parcelize
    data class State(
        override val id: Long = 0L,
        val dayList : List<Int> = emptyList(),
        val week : String = "",
        val tag : String = ""
    ) : Parcelable, Identifiable

    fun deleteValue() {
        viewModelScope.launch {
            onDialogResultHelper.send(Action.Delete(value = state))
            // The result is sent before the dismissal within the same coroutine, and the tag
            // selects which dialog to dismiss.
            appNavigation.dispatch(DismissDialogEvent(state.tag))
        }
    }

    fun toggleDay(day: Int) {
        val newSet = dayList.toMutableList()
        // The list keeps insertion order and is not sorted: toggling 3 on [1, 3] gives [1], and
        // toggling 5 then gives [1, 5].
        if (day in newSet) newSet.remove(day) else newSet.add(day)
        updateDays(newSet)
    }

    fun sendDismiss() {
        viewModelScope.launch { onDialogResultHelper.send(Action.Dismiss) }
    }

    fun updateDays(value: List<Int>) {
        dayListState.value = value
        updateState(state.copy(dayList = value))
    }

    fun setValue() {
        viewModelScope.launch {
            // The checks run in order. The first one that fails shows its message and
            // return@launch ends the coroutine, so no Save is sent.
            when {
                state.dayList.isEmpty() -> {
                    return@launch appNavigation.dispatch(
                        ShowMessageCommand(TextRes.ResText(
                            R.string.choose_at_least_1_day
                        ))
                    )
                }
                state.week.isEmpty() -> {
                    return@launch appNavigation.dispatch(
                        ShowMessageCommand(TextRes.ResText(
                        R.string.fill_required_fields
                        ))
                    )
                }
                (state.week.toIntOrNull() ?: 0) !in 1..52 -> {
                    return@launch appNavigation.dispatch(
                        ShowMessageCommand(TextRes.ResText(
                            R.string.invalid_week_number_it_must_be_between_1_and_52
                        ))
                    )
                }
            }
            // This is reached only when the days are non-empty and the week is a number from 1 to
            // 52.
            onDialogResultHelper.send(Action.Save(state))
            appNavigation.dispatch(DismissDialogEvent(state.tag))
        }
    }

    fun setWeek(value: String) {
        updateState(state.copy(week = value.trim()))
    }

}
