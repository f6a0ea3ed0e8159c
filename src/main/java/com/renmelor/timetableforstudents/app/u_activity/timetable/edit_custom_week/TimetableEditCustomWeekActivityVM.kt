/*
 * Keeps an editable set of custom-week lessons in two synced forms: a LiveData map from week
 * number to lessons for display, and a flat list in the saved State. Every edit goes through
 * setLessons, which replaces the map and rebuilds the list. Day-picker dialogs opened through the
 * router return Save or Delete actions, which rewrite or remove one week's entry. Clearing empties
 * everything and shows a message. startLoading sets a loading flag once and dispatches the current
 * state to the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appdaycustomweek.AppDayCustomWeekPickerVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.ExitConfirmViewModel
import unnamed.LessonData2
import unnamed.PickerRequest
import unnamed.ResultRouter
import unnamed.ResultState
import unnamed.ShowMessageCommand
import unnamed.TextRes
import unnamed.TwoLineItem
import unnamed.WeekHelper

class TimetableEditCustomWeekActivityVM(
    savedStateHandle: SavedStateHandle,
    val weekHelper: WeekHelper,
    private val appNavigation: ResultRouter
) : ExitConfirmViewModel<TimetableEditCustomWeekActivityVM.State>(
    appNavigation,
    savedStateHandle,
    TAG,
    State(list = listOf())
) {

    /**
     * Saved state, in which list holds the lessons of every week in one flat list.
     */
    @Parcelize
    data class State(
        val list: List<LessonData2>,
        val isLoading: Boolean = false,
    ) : Parcelable

    val ids = weekHelper.getWeekDays()

    // Lessons grouped by their week id
    val lessonsByDay = MutableLiveData(
        state.list.groupBy {
            // Built once from the restored state; groupBy keeps the weeks in the order they first
            // appear in the list.
            it.week
        }
    )

    fun startLoading() {
        // While the flag is set, further calls return here, so the state is dispatched only once.
        if (state.isLoading) return

        updateState(state.copy(isLoading = true))
        appNavigation.dispatch(
            ResultState(ResultState.StatusCode.Canceled.INSTANCE, state, TAG)
        )
    }

    /**
     * The flat list follows the map's iteration order, so {1: [a], 2: [b, c]} gives [a, b, c].
     */
    fun setLessons(value: Map<Int, List<LessonData2>>) {
        lessonsByDay.value = value
        val new = mutableListOf<LessonData2>()
        value.forEach {
            new.addAll(it.value)
        }
        updateState(state.copy(list = new))
    }

    fun clearList() {
        setLessons(mapOf())
        appNavigation.dispatch(
            ShowMessageCommand(
                message = TextRes.ResText(R.string.list_cleared)
            )
        )
    }

    fun deleteDay(data: AppDayCustomWeekPickerVM.State) {
        // Works on a copy so the map held by lessonsByDay is not changed in place; the week string
        // must parse as an Int, or toInt throws.
        currentLessons().toMutableMap()
            .apply {
                remove(data.week.toInt())
            }
            .also {
                setLessons(it)
            }
    }

    fun currentLessons(): Map<Int, List<LessonData2>> =
        lessonsByDay.value ?: emptyMap()

    fun saveDay(data: AppDayCustomWeekPickerVM.State) {
        val targetId = data.week.toInt()
        val current = currentLessons().toMutableMap()
        // Replaces the whole week: a picker result for week "3" with two days yields two lessons
        // with week 3, and any earlier lessons of week 3 are dropped.
        val created = data.dayList.map {
            LessonData2(
                day = it,
                week = targetId
            )
        }
        // The copy from currentLessons is mutated, not the map still held by lessonsByDay.
        val updatedMap = current.apply {
            put(targetId, created)
        }
        setLessons(updatedMap)
    }

    fun openCustomDayWeekPicker() {
        viewModelScope.launch {
            // Starts from a blank picker state, so the user chooses which week to save or delete.
            val route =
                PickerRequest(
                    AppDayCustomWeekPickerVM.State()
                )
            appNavigation.executeSave(route) { action ->
                when (action) {
                    // Dismiss leaves the lessons untouched.
                    AppDayCustomWeekPickerVM.Action.Dismiss -> {

                    }

                    is AppDayCustomWeekPickerVM.Action.Delete ->
                        deleteDay(action.value)

                    is AppDayCustomWeekPickerVM.Action.Save ->
                        saveDay(action.value)
                }
            }
        }
    }

    /**
     * Prefills the picker with the entry's week key and the days of its lessons, so saving
     * rewrites that week and deleting removes it.
     */
    fun openDayCustomWeekDialog(item: TwoLineItem<Map.Entry<Int, List<LessonData2>>>) {
        viewModelScope.launch {
            val route =
                PickerRequest(
                    AppDayCustomWeekPickerVM.State(
                        id = item.id,
                        dayList = ArrayList(item.item.value.map { it.day }),
                        week = item.id.toString(),
                    )
                )
            appNavigation.executeSave(route) { action ->
                when (action) {
                    AppDayCustomWeekPickerVM.Action.Dismiss -> {

                    }

                    is AppDayCustomWeekPickerVM.Action.Delete ->
                        deleteDay(action.value)

                    is AppDayCustomWeekPickerVM.Action.Save ->
                        saveDay(action.value)
                }
            }
        }
    }

    companion object {
        const val TAG = "TimetableEditCustomWeekActivityVM"
    }
}
