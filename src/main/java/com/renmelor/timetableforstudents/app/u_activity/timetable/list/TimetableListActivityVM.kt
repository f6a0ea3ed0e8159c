/*
 * Backs the timetable list screen. It exposes the lessons for one date and turns the user's open,
 * edit and delete choices into repository writes and navigation events sent through appNavigation.
 * The date lives in State, which StateHolder receives together with the handle and TAG. The add
 * and delete overloads each map their argument to a one-element array, launch a coroutine in
 * viewModelScope and return without waiting, and deleteWithUndo builds on them. Dialogs, snackbars
 * and routes are never shown here; they are dispatched as events for the screen to render.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.DateMapper
import unnamed.DateRefNullData
import unnamed.DateRepository
import unnamed.DayWeekInteractor
import unnamed.DayWeekRefDataToDayWeekDataMapper
import unnamed.DayWeekRefNullData
import unnamed.DialogEvent
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimetableDataMapper
import unnamed.TimetableFullData
import unnamed.TimetableHelper
import unnamed.TimetableRepository
import unnamed.ResultRouter
import unnamed.TimetableDetailRoute
import unnamed.TimetableEditRoute

/**
 * The initial State holds the moment of construction, created with Date().
 */
class TimetableListActivityVM(
  savedStateHandle: SavedStateHandle,
  private val timetableRepository: TimetableRepository,
  private val dateRepository: DateRepository,
  private val dayWeekRepository: DayWeekInteractor,
  private val dataRefDataToDateDataMapper: DateMapper,
  private val dayWeekRefDataToDayWeekDataMapper: DayWeekRefDataToDayWeekDataMapper,
  private val timetableFullDataToTimetableDataMapper: TimetableDataMapper,
  private val appNavigation: ResultRouter,
) : StateHolder<TimetableListActivityVM.State>(savedStateHandle, TAG, State(Date())) {

  private companion object {
    const val TAG: String = "TimetableListActivityVM"
  }

  /**
   * state.date is read once, when the view model is built, so the query is bound to that date; the
   * map passes each pair of lessons and day position through unchanged.
   */
  val timetables: LiveData<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> =
    Transformations.map(timetableRepository.getDayListForDate(state.date)) { it }

  @Parcelize
  data class State(
    val date: Date,
  ) : Parcelable

  /**
   * Removes a lesson and dispatches a snackbar whose undo writes back exactly what this call
   * removed.
   */
  fun deleteWithUndo(timetableModel: TimetableFullData) {
    val undoAction: () -> Unit
    val dayWeek: DayWeekRefNullData? = timetableModel.dayWeek
    val date: DateRefNullData? = timetableModel.date
    // With more than one date/week-day entry only these entries are removed, the timetable stays
    if ((dayWeek?.count ?: 0) + (date?.count ?: 0) > 1) {
      if (date != null) delete(date)
      if (dayWeek != null) delete(dayWeek)
      undoAction = {
        if (date != null) add(date)
        if (dayWeek != null) add(dayWeek)
      }
    } else {
      // Only the id is sent for deletion; the undo closure re-inserts the full timetable and then
      // its date and week-day references, each through its own add call.
      deleteTimetable(timetableModel.id)
      undoAction = {
        add(timetableModel)
        if (date != null) add(date)
        if (dayWeek != null) add(dayWeek)
      }
    }

    // The undo closure captures the model and references as they were at deletion time, so undo
    // restores from that snapshot rather than re-reading storage.
    appNavigation.dispatch(
      SnackbarModel(
        message = TextRes.ResText(R.string.deleted),
        action = SnackbarModel.Action(
          text = TextRes.ResText(R.string.undo),
          onClick = { undoAction() }
        )
      )
    )
  }

  /**
   * Returns before the row is gone, so deleteWithUndo dispatches its snackbar while the delete may
   * still be running.
   */
  fun deleteTimetable(id: Long) {
    viewModelScope.launch {
      timetableRepository.delete(id)
    }
  }

  /**
   * isCancelable is true only when the lesson carries a week-day reference with an id.
   */
  fun openDetail(timetableModel: TimetableFullData, date: Date) {
    appNavigation.dispatch(
      TimetableDetailRoute(
        TimetableDetailActivityVM.State(
          id = timetableModel.id,
          date = date,
          isCancelable = timetableModel.dayWeek?.id != null
        )
      )
    )
  }

  fun showActionsDialog(model: TimetableFullData) {
    // Choice indices follow the list order: 0 opens the editor and 1 deletes; any other index does
    // nothing.
    appNavigation.dispatch(DialogEvent(
      choice = DialogEvent.Choice(
        listOf(R.string.edit, R.string.delete).map { TextRes.ResText(it) }
      ) { _, index ->
        when (index) {
          0 -> {
            // A missing teacher, room or type becomes an empty string in the edit state, while
            // subject, colour, times and date range are copied as they are.
            appNavigation.dispatch(
              TimetableEditRoute(
                TimetableEditActivityVM.State(
                  id = model.id,
                  subject = model.lesson.name,
                  teacher = model.teacher?.name.orEmpty(),
                  room = model.room?.name.orEmpty(),
                  type = model.type?.name.orEmpty(),
                  color = model.color,
                  timeStart = model.time.start,
                  timeEnd = model.time.end,
                  dateStart = model.dateStart,
                  dateEnd = model.dateEnd
                )
              )
            )
          }
          1 -> {
            deleteWithUndo(model)
          }
        }
      }
    ))
  }

  fun add(date: DateRefNullData) {

    // A reference read only for its count (the class has no such row here) has no id; nothing

    // is written for it.

    if (date.id == null) return
    viewModelScope.launch {
      dateRepository.insert(arrayOf(dataRefDataToDateDataMapper.map(date)))
    }
  }

  fun add(dayWeek: DayWeekRefNullData) {

    if (dayWeek.id == null) return
    viewModelScope.launch {
      dayWeekRepository.insert(arrayOf(dayWeekRefDataToDayWeekDataMapper.map(dayWeek)))
    }
  }

  /**
   * There is no id check here: the full timetable is always mapped and inserted.
   */
  fun add(timetable: TimetableFullData) {
    viewModelScope.launch {
      timetableRepository.insert(arrayOf(timetableFullDataToTimetableDataMapper.map(timetable)))
    }
  }

  fun delete(date: DateRefNullData) {

    // Delete skips id-less references just as add does, so the add that undo makes for the same
    // reference is skipped as well.
    if (date.id == null) return
    viewModelScope.launch {
      dateRepository.delete(arrayOf(dataRefDataToDateDataMapper.map(date)))
    }
  }

  fun delete(dayWeek: DayWeekRefNullData) {

    if (dayWeek.id == null) return
    viewModelScope.launch {
      dayWeekRepository.delete(arrayOf(dayWeekRefDataToDayWeekDataMapper.map(dayWeek)))
    }
  }
}
