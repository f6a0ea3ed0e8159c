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
import unnamed.DateRepository
import unnamed.DayWeek
import unnamed.DayWeekDao
import unnamed.DayWeekMapper
import unnamed.DialogEvent
import unnamed.RoomRef
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimetableDataMapper
import unnamed.TimetableFullData
import unnamed.TimetableListResult
import unnamed.TimetableRepository
import unnamed.ResultRouter
import unnamed.TimetableDetailRoute
import unnamed.TimetableEditRoute

/**
 * Without saved state, the list starts at the current date.
 */
class TimetableListActivityVM(
  savedStateHandle: SavedStateHandle,
  private val timetableRepository: TimetableRepository,
  private val dateRepository: DateRepository,
  private val dayWeekRepository: DayWeekDao,
  private val dataRefDataToDateDataMapper: DateMapper,
  private val dayWeekRefDataToDayWeekDataMapper: DayWeekMapper,
  private val timetableFullDataToTimetableDataMapper: TimetableDataMapper,
  private val appNavigation: ResultRouter,
) : StateHolder<TimetableListActivityVM.State>(savedStateHandle, TAG, State(Date())) {

  private companion object {
    const val TAG: String = "TimetableListActivityVM"
  }

  /**
   * Queries with state.date once, at construction. Later changes to state do not re-query.
   */
  val timetables: LiveData<Pair<List<TimetableFullData>, TimetableListResult.DayPosition>> =
    Transformations.map(timetableRepository.observeTimetablesByDate(state.date)) { it }

  @Parcelize
  data class State(
    val date: Date,
  ) : Parcelable

  fun deleteWithUndo(timetableModel: TimetableFullData) {
    // Assigned exactly once in each branch below, so the snackbar action always has an undo to
    // run.
    val undoAction: () -> Unit
    val dayWeek: DayWeek? = timetableModel.dayWeek
    val date: RoomRef? = timetableModel.date
    // With more than one date/week-day entry only these entries are removed, the timetable stays
    if ((dayWeek?.count ?: 0) + (date?.count ?: 0) > 1) {
      if (date != null) delete(date)
      if (dayWeek != null) delete(dayWeek)
      undoAction = {
        if (date != null) add(date)
        if (dayWeek != null) add(dayWeek)
      }
    } else {
      deleteTimetable(timetableModel.id)
      // The timetable is re-added before its date and week-day entries. Each add launches its own
      // coroutine, so this code fixes only the order in which they start.
      undoAction = {
        add(timetableModel)
        if (date != null) add(date)
        if (dayWeek != null) add(dayWeek)
      }
    }

    // The deletes above are only launched when this runs. Undo runs later, if the snackbar action
    // is used.
    appNavigation.dispatch(
      SnackbarModel(
        text = TextRes.Resource(R.string.deleted),
        action = SnackbarModel.Action(
          text = TextRes.Resource(R.string.undo),
          action = { undoAction() }
        )
      )
    )
  }

  fun deleteTimetable(id: Long) {
    // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
    viewModelScope.launch {
      timetableRepository.delete(id)
    }
  }

  fun openDetail(timetableModel: TimetableFullData, date: Date) {
    appNavigation.dispatch(
      TimetableDetailRoute(
        TimetableDetailActivityVM.State(
          timetableId = timetableModel.id,
          date = date,
          isDayWeek = timetableModel.dayWeek?.id != null
        )
      )
    )
  }

  fun showActionsDialog(model: TimetableFullData) {
    appNavigation.dispatch(DialogEvent(
      contentText = DialogEvent.ListContent(
        listOf(R.string.edit, R.string.delete).map { TextRes.Resource(it) }
      ) { _, index ->
        when (index) {
          // These indexes follow the order of the list above (edit, delete). Change both together.
          0 -> {
            appNavigation.dispatch(
              TimetableEditRoute(
                TimetableEditActivityVM.State(
                  timetableId = model.id,
                  lessonName = model.lesson.name,
                  teacherName = model.teacher?.name.orEmpty(),
                  teacherRoom = model.room?.name.orEmpty(),
                  lessonTypeName = model.type?.name.orEmpty(),
                  lessonColor = model.color,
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

  fun add(date: RoomRef) {
    viewModelScope.launch {
      dateRepository.insertAll(dataRefDataToDateDataMapper.map(date))
    }
  }

  fun add(dayWeek: DayWeek) {
    viewModelScope.launch {
      dayWeekRepository.insertAll(dayWeekRefDataToDayWeekDataMapper.map(dayWeek))
    }
  }

  fun add(timetable: TimetableFullData) {
    viewModelScope.launch {
      timetableRepository.insertAll(timetableFullDataToTimetableDataMapper.map(timetable))
    }
  }

  fun delete(date: RoomRef) {
    viewModelScope.launch {
      dateRepository.deleteAll(dataRefDataToDateDataMapper.map(date))
    }
  }

  fun delete(dayWeek: DayWeek) {
    viewModelScope.launch {
      dayWeekRepository.updateAll(dayWeekRefDataToDayWeekDataMapper.map(dayWeek))
    }
  }
}
