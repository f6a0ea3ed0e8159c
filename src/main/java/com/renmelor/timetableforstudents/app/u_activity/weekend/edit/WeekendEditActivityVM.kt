package com.renmelor.timetableforstudents.app.u_activity.weekend.edit

import android.app.DatePickerDialog
import android.os.Parcel
import android.os.Parcelable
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
  val timeFormatterHelper    : TimeFormatter,
  val calendarHelper         : CalendarDates,
  val isNotEmptyValidator    : NotEmptyValidator,
  val appNavigation          : ResultRouter,
) : ExitConfirmViewModel<State>(
  appNavigation = appNavigation,
  savedStateHandle = savedStateHandle,
  VMTag = "WeekendEditActivityVM",
  initialState = State()
) {

  val dateStart : Date?
    get() = state.dateStart
  val dateEnd : Date?
    get() = state.dateEnd
  val name : String
    get() = state.name

  fun setDateEnd(date : Date?) {
    setState(state.copy(dateEnd = date))
  }

  fun setDateStart(date : Date?) {
    setState(state.copy(dateStart = date))
  }

  fun setName(value : String) {
    setState(state.copy(name = value))
  }

  fun pickEndDate() {
    val dpDialog = DatePickerDialogBuilder(
      currentDate = dateEnd,
      listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        setDateEnd(calendarHelper.createDate(year, month, day))
      }
    )
    appNavigation.dispatch(dpDialog)
  }

  fun pickStartDate() {
    val dpDialog = DatePickerDialogBuilder(
      currentDate = dateStart,
      listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        setDateStart(calendarHelper.createDate(year, month, day))
      }
    )
    appNavigation.dispatch(dpDialog)
  }

  fun done() {
    // Guards against a second submit while one is running. The flag is reset only on the
    // validation failure path. After a save it stays set while EmptyStateHolder is dispatched.
    if (state.isLoading) return
    setState(state.copy(isLoading = true))
    viewModelScope.launch {
      val newName = name.trim()
      val start = dateStart
      val end = dateEnd
      // A missing date gets the same message as a reversed range. Equal dates pass, so a one-day
      // weekend is allowed.
      if (start == null || end == null || start > end) {
        appNavigation.dispatch(
          SnackbarModel(
            message = TextRes.ResText(R.string.start_date_must_be_less_or_equal_than_end_date),
          )
        )
        setState(state.copy(isLoading = false))
        return@launch
      }

      val data = WeekendData(
        id = state.id,
        name = newName.take(256),
        dateStart = start,
        dateEnd = end
      )
      // Choosing update or insert uses isExisting(), while the message below uses isEditing().
      // These are separate checks.
      if (state.isExisting()) {
        weekendRepository.updateWeekends(data)
      } else {
        weekendRepository.insertWeekends(data)
      }
      val message = TextRes.ResText(if (state.isEditing()) R.string.edited else R.string.added)
      appNavigation.dispatch(ShowMessageCommand(
        text = message
      ))
      appNavigation.dispatch(EmptyStateHolder)
    }
  }

  /**
   * This checks only the name and that both dates are present. Date order is enforced only in
   * done().
   */
  fun isValid() : Boolean = isNotEmptyValidator.isValid(name.trim())&&dateStart!=null&&dateEnd!=null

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The write order (id, name, dateStart, dateEnd, isLoading) must match the read order in
      // createFromParcel.
      parcel.writeLong(id)
      parcel.writeString(name)
      parcel.writeSerializable(dateStart)
      parcel.writeSerializable(dateEnd)
      parcel.writeInt(if(isLoading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State {
        // The name is never null when written, so the non-null assertion holds for parcels written
        // by this class.
        return State(
          id = parcel.readLong(),
          name = parcel.readString()!!,
          dateStart = parcel.readSerializable() as Date?,
          dateEnd = parcel.readSerializable() as Date?,
          isLoading = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
      }
    }
  }
}
