/*
 * Edits one weekend's name and date range and saves it through the repository. Every setter,
 * including the date pickers' callbacks, goes through edit, which changes the held state and
 * editedState together so the screen shows each change. save ignores repeat taps while isLoading
 * is set and checks that both dates exist and the start is not after the end. It then updates or
 * inserts the weekend and dispatches a message followed by EmptyStateHolder.EMPTY. State is
 * Parcelable and is handed with savedStateHandle to the base class.
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.edit

import android.app.DatePickerDialog
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.CalendarDates
import unnamed.DatePickerDialogBuilder
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.WeekendRepository

class WeekendEditActivityVM(
  savedStateHandle : SavedStateHandle,
  val weekendRepository  : WeekendRepository,
  val timeFormatter          : TimeFormatter,
  val calendarHelper         : CalendarDates,
  val notEmptyValidator      : NotEmptyValidator,
  val appNavigation          : ResultRouter,
) : ExitConfirmViewModel<WeekendEditActivityVM.State>(
  appNavigation,
  savedStateHandle,
  "WeekendEditActivityVM",
  WeekendEditActivityVM.State()
) {

  /** The state as edited, which the screen shows; stateLiveData keeps the state it opened with. */
  val editedState = MutableLiveData(state)

  /**
   * Both updates are needed; calling only updateState would leave editedState, and so the screen,
   * on the old values.
   */
  private fun edit(newState : State) {
    updateState(newState)
    editedState.value = newState
  }

  val dateStart : Date?
    get() = state.dateStart
  val dateEnd : Date?
    get() = state.dateEnd
  val name : String
    get() = state.name

  fun setDateEnd(date : Date?) {
    edit(state.copy(dateEnd = date))
  }

  fun setDateStart(date : Date?) {
    edit(state.copy(dateStart = date))
  }

  fun setName(value : String) {
    edit(state.copy(name = value))
  }

  /**
   * The dialog opens on the current end date. DatePickerDialog reports a zero-based month, which
   * is passed unchanged to calendarHelper.createDate.
   */
  fun pickEndDate() {
    val dpDialog = DatePickerDialogBuilder(
      dateEnd,
      DatePickerDialog.OnDateSetListener { _, year, month, day ->
        setDateEnd(calendarHelper.createDate(year, month, day))
      },
      null
    )
    appNavigation.dispatch(dpDialog)
  }

  fun pickStartDate() {
    val dpDialog = DatePickerDialogBuilder(
      dateStart,
      DatePickerDialog.OnDateSetListener { _, year, month, day ->
        setDateStart(calendarHelper.createDate(year, month, day))
      },
      null
    )
    appNavigation.dispatch(dpDialog)
  }

  /** Clears the name and both dates; the weekend being edited stays the same. */
  fun reset() {
    edit(State(id = state.id))
  }

  fun save() {
    // isLoading is set before the coroutine starts, so a second tap during a save returns here
    // instead of writing twice.
    if (state.isLoading) return
    edit(state.copy(isLoading = true))
    viewModelScope.launch {
      val newName = name.trim()
      val start = dateStart
      val end = dateEnd
      // Equal dates pass, so a one-day weekend is allowed. A start one day after the end fails: it
      // shows the snackbar and clears isLoading so the user can retry.
      if (start == null || end == null || start > end) {
        appNavigation.dispatch(
          SnackbarModel(
            message = TextRes.ResText(R.string.start_date_must_be_less_or_equal_than_end_date),
          )
        )
        edit(state.copy(isLoading = false))
        return@launch
      }

      // The trimmed name is cut to at most 256 characters. The dates are the local copies checked
      // above, not read again from state.
      val data = WeekendData(
        id = state.id,
        name = newName.take(256),
        dateStart = start,
        dateEnd = end
      )
      // An existing weekend (id not 0) is updated and reported as edited; a new one is added.
      if (state.isExisting) {
        weekendRepository.update(arrayOf(data))
      } else {
        weekendRepository.insert(arrayOf(data))
      }
      val message = TextRes.ResText(if (state.isEditing) R.string.edited else R.string.added)
      appNavigation.dispatch(ShowMessageCommand(message))
      appNavigation.dispatch(EmptyStateHolder.EMPTY)
    }
  }

  /**
   * This checks only the name and that both dates are present. Date order is enforced only in
   * save().
   */
  fun isValid() : Boolean = notEmptyValidator.isValid(name.trim())&&dateStart!=null&&dateEnd!=null

  data class State(
    override val id : Long = 0,
    val name : String = "",
    val dateStart : Date? = null,
    val dateEnd : Date? = null,
    val isLoading : Boolean = false
  ) : Parcelable, EditableState {

    override fun describeContents(): Int {
      return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     * writeSerializable also accepts null, so unset dates come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
      parcel.writeSerializable(dateStart)
      parcel.writeSerializable(dateEnd)
      parcel.writeInt(if(isLoading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State {
        return State(
          id = parcel.readLong(),
          name = parcel.readString()!!,
          dateStart = parcel.readSerializable() as Date?,
          dateEnd = parcel.readSerializable() as Date?,
          isLoading = false.also { parcel.readInt() }
        )
      }

      override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
      }
    }
  }
}
