/*
 * Handles the edit and delete actions for one timetable entry in a day list, turning menu choices
 * into navigation events and database writes. The dialog from showActionsDialog leads either to
 * the edit screen or to deleteModelWithUndo. That method removes the entry's note and attendance,
 * then either its date and day-of-week links or the whole timetable row, and posts a snackbar
 * whose undo action calls addModel to write those pieces back. Both methods branch on
 * countLinkedItems with matching thresholds, so undo reverses what delete removed. Each database
 * write runs in its own coroutine on viewModelScope, and all navigation goes through the injected
 * ResultRouter.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import kotlinx.coroutines.launch
import unnamed.AttendRepository
import unnamed.DataRefDataToDateDataMapper
import unnamed.DateRefNullData
import unnamed.DateRepository
import unnamed.DayWeekInteractor
import unnamed.DayWeekRefDataToDayWeekDataMapper
import unnamed.DayWeekRefNullData
import unnamed.DialogEvent
import unnamed.NoteRepository
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimetableDataMapper
import unnamed.TimetableDetailRoute
import unnamed.TimetableEditRoute
import unnamed.TimetableFullData
import unnamed.TimetableRepository
import java.util.Date

/**
 * Passes the saved state handle and a fixed key string to StateHolder, which is typed on the State
 * class below.
 */
class TimetableDayItemFragmentVM(
    savedStateHandle: SavedStateHandle,
    private val timetableRepository: TimetableRepository,
    private val dateRepository: DateRepository,
    private val dayWeekRepository: DayWeekInteractor,
    private val noteRepository: NoteRepository,
    private val attendRepository: AttendRepository,
    private val dataRefDataToDateDataMapper: DataRefDataToDateDataMapper,
    private val dayWeekRefDataToDayWeekDataMapper: DayWeekRefDataToDayWeekDataMapper,
    private val timetableFullDataToTimetableDataMapper: TimetableDataMapper,
    private val appNavigation: ResultRouter
) : StateHolder<TimetableDayItemFragmentVM.State>(savedStateHandle, "TimetableDayItemFragmentVM") {

    /**
     * Holds only the day index, written and read as a single Int, so the parcel constructor must
     * read fields in the order writeToParcel writes them.
     */
    data class State(val dayIndex: Int) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dayIndex)
        }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR because the Android Parcelable mechanism looks up a field
         * with that name to rebuild the object.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Maps the full entry back to a plain timetable row and inserts it as a one-element array.
     */
    private fun addTimetable(timetableModel: TimetableFullData) {
        viewModelScope.launch {
            timetableFullDataToTimetableDataMapper.map(timetableModel).let {
                timetableRepository.insert(arrayOf(it))
            }
        }
    }

    /**
     * Reverses deleteModelWithUndo by applying the same count test. With a count of 0 or 1 the row
     * was deleted, so it is inserted again. With 2 or more it was kept, so it is not. Each link,
     * note and attendance record present on the model is then inserted again.
     */
    private fun addModel(timetableModel: TimetableFullData) {
        if (countLinkedItems(timetableModel) <= 1) addTimetable(timetableModel)
        timetableModel.date?.let { addDate(it) }
        timetableModel.dayWeek?.let { addDayWeek(it) }
        timetableModel.note?.let { addNote(it) }
        timetableModel.attend?.let { addAttend(it) }
    }

    private fun deleteAttend(attend: AttendData) {
        viewModelScope.launch {
            attendRepository.delete(attend)
        }
    }

    private fun deleteDate(date: DateRefNullData) {

        // A reference read only for its count (the class has no such row here) has no id; nothing

        // is written for it.

        if (date.id == null) return
        // Maps the reference to a stored date record so the repository can delete it.
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).let {
                dateRepository.delete(arrayOf(it))
            }
        }
    }

    /**
     * Removing the day-week link deletes its row. Undo inserts it again.
     */
    private fun deleteDayWeek(dayWeek: DayWeekRefNullData) {
        // Follows the same rule as deleteDate: a reference without an id has no row to remove.
        if (dayWeek.id == null) return
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeek).let {
                dayWeekRepository.delete(arrayOf(it))
            }
        }
    }

    private fun deleteNote(note: NoteData) {
        viewModelScope.launch {
            noteRepository.delete(arrayOf(note))
        }
    }

    /**
     * Deletes by the entry's id alone, while the note and attendance are removed by their own
     * calls in deleteModelWithUndo.
     */
    private fun deleteTimetable(id: Long) {
        viewModelScope.launch {
            timetableRepository.delete(id)
        }
    }

    // Sum of the counts reported by the day-of-week link and the date link
    private fun countLinkedItems(timetableModel: TimetableFullData) =
        (timetableModel.dayWeek?.count ?: 0) + (timetableModel.date?.count ?: 0)

    private fun deleteModelWithUndo(timetableModel: TimetableFullData) {
        // The count comes from the model as passed in, and the undo closure captures that same
        // model, so addModel later computes the same number. For example, a day-week count of 2
        // with no date gives 2, so only the day-week link is removed. A day-week count of 1 with
        // no date gives 1, so the whole row is deleted.
        val count = timetableModel.run { countLinkedItems(timetableModel) }

        // Note and attendance are removed whichever branch below runs.
        timetableModel.note?.let { deleteNote(it) }
        timetableModel.attend?.let { deleteAttend(it) }
        // A count above one means other links still point at this timetable row, so only this
        // entry's links are removed. Otherwise the row itself is deleted.
        if (count > 1) {
            timetableModel.date?.let { deleteDate(it) }
            timetableModel.dayWeek?.let { deleteDayWeek(it) }
        } else
            deleteTimetable(timetableModel.id)
        // The undo action holds the original model, so undoing restores what the model held when
        // the delete began.
        appNavigation.dispatch(
            SnackbarModel(
                TextRes.ResText(R.string.deleted),
                action = SnackbarModel.Action(
                    TextRes.ResText(R.string.undo),
                    onClick = {
                        addModel(timetableModel)
                    }
                )
            )
        )
    }

    /**
     * Opens the detail screen for the given date. The third flag is true only when the entry has a
     * day-of-week link with an id.
     */
    fun showDetail(timetableModel: TimetableFullData, date: Date) {
        appNavigation.dispatch(
            TimetableDetailRoute(
                TimetableDetailActivityVM.State(
                    timetableModel.id,
                    date,
                    timetableModel.dayWeek?.id != null
                )
            )
        )
    }

    /**
     * Offers edit at index 0 and delete at index 1; any other index does nothing.
     */
    fun showActionsDialog(model: TimetableFullData) {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    options = listOf(TextRes.ResText(R.string.edit), TextRes.ResText(R.string.delete)),
                    onClick = { _, which ->
                        when (which) {
                            // Copies the entry into the edit screen's state and replaces a missing
                            // teacher, room or type with an empty string.
                            0 -> {
                                model.let {
                                    appNavigation.dispatch(
                                        TimetableEditRoute(
                                            TimetableEditActivityVM.State(
                                                id = it.id,
                                                subject = it.lesson.name,
                                                teacher = it.teacher?.name ?: "",
                                                room = it.room?.name ?: "",
                                                type = it.type?.name ?: "",
                                                timeStart = it.time.start,
                                                timeEnd = it.time.end,
                                                color = it.color,
                                                dateStart = it.dateStart,
                                                dateEnd = it.dateEnd
                                            )
                                        )
                                    )
                                }
                            }
                            // Deletes at once, with undo offered afterwards instead of a
                            // confirmation beforehand.
                            1 -> {
                                model.let(::deleteModelWithUndo)
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Inserts the attendance record exactly as it was given during the delete.
     */
    private fun addAttend(attend: AttendData) {
        viewModelScope.launch { attendRepository.insert(attend) }
    }
    /**
     * Skips references without an id, just as deleteDate does, so undo never inserts a date that
     * delete left alone.
     */
    private fun addDate(date: DateRefNullData) {
        if (date.id == null) return
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).let {
                dateRepository.insert(arrayOf(it))
            }
        }
    }
    /**
     * Uses the same id check and mapper as deleteDayWeek, in the insert direction.
     */
    private fun addDayWeek(dayWeek: DayWeekRefNullData) {
        if (dayWeek.id == null) return
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeek).let {
                dayWeekRepository.insert(arrayOf(it))
            }
        }
    }
    /**
     * Re-inserts the note as a one-element array, matching the form deleteNote used.
     */
    private fun addNote(note: NoteData) {
        viewModelScope.launch { noteRepository.insert(arrayOf(note)) }
    }
}
