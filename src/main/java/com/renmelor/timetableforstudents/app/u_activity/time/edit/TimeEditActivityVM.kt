/*
 * Backs a screen that creates or edits one time slot, made of a start, an end and an optional
 * number. On creation it loads stored times in the background, and save later checks them for
 * duplicates. The picker methods send a RouteEvent holding the current value and a callback, and
 * the callback writes the chosen time back through updateState. save and delete talk to the
 * repository, then send EmptyStateHolder.EMPTY through the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.edit

import android.app.TimePickerDialog
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.AppPrefInteractor
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.ResultRouter
import unnamed.RouteEvent
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.TimeRepository

class TimeEditActivityVM(
    savedStateHandle: SavedStateHandle,
    val appPreferences: AppPrefInteractor
    , private val timeRepository: TimeRepository
    , val timeFormatterHelper: TimeFormatter
    , private val appNavigation: ResultRouter
) : ExitConfirmViewModel<TimeEditActivityVM.State>(appNavigation, savedStateHandle, "TimeEditActivityVM", State()) {

    /* ---------- runtime state ---------- */

    private var timeList: List<TimeData> = emptyList()

    /* ---------- initialization ---------- */

    init {
        // timeList stays empty until this coroutine has finished.
        viewModelScope.launch {
            // When editing, only the times returned for state.id are loaded; otherwise every
            // stored time is loaded.
            timeList = if (state.isEditing)
                timeRepository.getTimesForId(state.id)
            else
               timeRepository.getAll()

        }


    }

    fun setEnd(s: String?) {
        updateState(state.copy(end = s))
    }



    fun setNumberText(number: String) {
        updateState(state.copy(numberText = number))
    }

    fun setStart(s: String?) {
        updateState(state.copy(start = s))
    }

    fun showEndPicker(){
        appNavigation.dispatch(
            RouteEvent( state.end,
                TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    setEnd(timeFormatterHelper.formatHourAndMinute(hour, minute))
                }
            )
        )
    }

    fun showStartPicker() {
        appNavigation.dispatch(
            RouteEvent( state.start,
                TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    val start=timeFormatterHelper.formatHourAndMinute(hour, minute)
                    setStart(start)
                    // the end follows the picked start by the configured duration
                    val total=minute+appPreferences.getLessonLimit()
                    // Hours and minutes wrap separately. For example, a pick of 23:50 with a limit
                    // of 90 gives total 140, so h = (23+2)%24 = 1 and m = 20, which is 01:20.
                    val h=(hour+total/60)%24
                    val m=total%60
                    setEnd(timeFormatterHelper.formatHourAndMinute(h, m))
                }
            )
        )
    }

    fun save() {
        // This blocks a second save while one is still running.
        if (state.isLoading) return
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val start=state.start
            val end=state.end
            // Text that is blank or not a number gives a null number rather than an error.
            val number=state.numberText.toIntOrNull()

            // isLoading is cleared here so the user can fill in the missing time and save again.
            if (start == null || end == null) {
                updateState(state.copy(isLoading = false))
                return@launch
            }
            // Only the start and end pair is compared; the number is ignored when looking for
            // duplicates.
            if (timeList.any { it.start == start && it.end == end }) {
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.already_added)))
                updateState(state.copy(isLoading = false))
                return@launch
            }
            val timeData=TimeData(
                id=state.id,
                start = start,
                end = end,
                number = number
            )
            // The same state.id is kept, and isExisting decides whether the row is updated or
            // inserted.
            if (state.isExisting)timeRepository.update(timeData)
            else timeRepository.insert(timeData)
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(if (state.isEditing) R.string.edited else R.string.added)))

                // isLoading stays true on this path because the screen is being closed.
                appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    /** Deletes the stored time (a new one is only left) and closes the screen. */
    fun delete() {
        viewModelScope.launch {
            // The record is rebuilt from the current state to identify it, so a non-numeric number
            // turns into null.
            if (state.isExisting) timeRepository.delete(TimeData(state.id, state.start!!, state.end!!, state.numberText.toIntOrNull()))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    val end: String?
        get() = state.end

    val start: String?
        get() = state.start

    /**
     * This mirrors the null check that save does before it writes.
     */
    val isValid: Boolean
        get() = start != null && end != null


    /**
     * numberText keeps the raw input and is only parsed when saving or deleting.
     */
    @Parcelize
    data class State(
        override val id: Long = 0,
        val start: String? =null,
        val end: String? = null,
        val numberText: String ="",
        val isLoading:Boolean=false,
         ) : Parcelable, EditableState

}
