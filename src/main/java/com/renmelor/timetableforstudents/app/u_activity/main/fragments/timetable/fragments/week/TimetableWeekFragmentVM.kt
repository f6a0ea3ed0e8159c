/*
 * Backs the week timetable screen: it opens a lesson's detail, shows an edit/delete menu for it,
 * and deletes it with an undo offered through a snackbar. Navigation, dialogs and snackbars all go
 * out through the router's dispatch. Deleting and restoring both add up the counts on the lesson's
 * date and day-of-week references. That total decides whether only those reference rows change or
 * the whole timetable row does. Each database write runs in its own coroutine on viewModelScope,
 * and SavedState carries no fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week

import android.content.DialogInterface
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import java.util.Date
import kotlinx.android.parcel.Parcelize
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

class TimetableWeekFragmentVM(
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
) : StateHolder<TimetableWeekFragmentVM.SavedState>(savedStateHandle, "TimetableWeekFragmentVM", SavedState()) {

    // region SavedState
    @Parcelize
    class SavedState : Parcelable

    /**
     * Kept outside SavedState, so it starts as false again whenever this ViewModel is recreated.
     */
    private var initialized = false

    // Returns the previous flag value and marks the screen as initialized.
    fun markInitialized(): Boolean {
        val wasInitialized = initialized
        if (!wasInitialized) initialized = true
        return wasInitialized
    }
    // endregion

    // region Insert
    private fun addTimetable(timetableData: TimetableFullData) {
        // restoreItem starts this insert and the reference inserts as separate coroutines, so
        // nothing here waits for the timetable row before the other rows are written.
        viewModelScope.launch {
            val data = timetableFullDataToTimetableDataMapper.map(timetableData)
            timetableRepository.insert(arrayOf(data))
        }
    }
    private fun addDayWeek(dayWeekData: DayWeekRefNullData) {
        // A reference read only for its count (the class has no such row here) has no id; nothing
        // is written for it.
        if (dayWeekData.id == null) return
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeekData).also { dayWeekRepository.insert(arrayOf(it)) }
        }
    }
    private fun addDate(dateData: DateRefNullData) {
        // Same id guard as addDayWeek: a date reference without an id writes nothing.
        if (dateData.id == null) return
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(dateData).also { dateRepository.insert(arrayOf(it)) }
        }
    }

    private fun addNote(note: NoteData) {
        viewModelScope.launch {
            note.also { noteRepository.insert(arrayOf(it)) }
        }
    }

    private fun addAttend(note: AttendData) {
        viewModelScope.launch {
            // Unlike the other repositories, the attend repository takes a single item rather than
            // an array.
            note.also { attendRepository.insert(it) }
        }
    }
    // endregion

    // region Delete
    private fun deleteTimetableById(id: Long) {
        viewModelScope.launch {
            timetableRepository.delete(id)
        }
    }
    private fun deleteDayWeek(date: DayWeekRefNullData) {
        if (date.id == null) return
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(date).also { dayWeekRepository.delete(arrayOf(it)) }
        }
    }
    private fun deleteDate(date: DateRefNullData) {
        if (date.id == null) return
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).also { dateRepository.delete(arrayOf(it)) }
        }
    }
    private fun deleteNote(note: NoteData) {
        viewModelScope.launch {
            note.also { noteRepository.delete(arrayOf(it)) }
        }
    }
    private fun deleteAttend(note: AttendData) {
        viewModelScope.launch {
            note.also { attendRepository.delete(it) }
        }
    }
    // endregion

    // region Actions
    fun openDetail(data: TimetableFullData, date: Date) {
        // A class that runs on a day of a week can be cancelled for the date alone.
        val state = TimetableDetailActivityVM.State(
            id = data.id,
            date = date,
            isCancelable = data.dayWeek?.id != null
        )
        // The date passed in is the one being viewed, so the detail screen can cancel the lesson
        // for that day only.
        appNavigation.dispatch(TimetableDetailRoute(state))
    }

    fun showItemMenu(model: TimetableFullData) {
        val dialogEvent = DialogEvent(choice = DialogEvent.Choice(
            options = listOf(
                TextRes.ResText(R.string.edit),
                TextRes.ResText(R.string.delete)
            ),
            onClick = { _: DialogInterface, which: Int ->
                when(which) {
                    // The indices follow the order of the options list above: 0 is edit and 1 is
                    // delete.
                    0 -> {
                        // A missing teacher, room or type is passed to the edit form as an empty
                        // string rather than null.
                        val state = TimetableEditActivityVM.State(
                            id = model.id,
                            subject = model.lesson.name,
                            teacher = model.teacher?.name ?: "",
                            room = model.room?.name ?: "",
                            type = model.type?.name ?: "",
                            color = model.color,
                            timeStart = model.time.start,
                            timeEnd = model.time.end,
                            dateStart = model.dateStart,
                            dateEnd = model.dateEnd
                        )
                        appNavigation.dispatch(TimetableEditRoute(state))
                    }
                    1 -> deleteItem(model)
                }
            }
        ))
        appNavigation.dispatch(dialogEvent)
    }

    private fun restoreItem(timetableData: TimetableFullData) {
        val countItems = countItems(timetableData)
        // This mirrors the branch in deleteItem. A total of 1 or less means the timetable row
        // itself was deleted, so it is inserted again. For example, dayWeek count 1 with no date
        // gives 1, so the timetable row and then the day-week reference are re-added. With a total
        // of 3, only the references come back.
        if (countItems <= 1) addTimetable(timetableData)
        timetableData.date?.also { addDate(it) }
        timetableData.dayWeek?.also { addDayWeek(it) }
        timetableData.note?.also { addNote(it) }
        timetableData.attend?.also { addAttend(it) }
    }

    private fun deleteItem(timetableData: TimetableFullData) {
        // The count is taken from the data object as it was shown. The undo action reuses that
        // same object, so restoreItem computes the same total and takes the matching branch.
        val countItems = countItems(timetableData)
        timetableData.note?.also { deleteNote(it) }
        timetableData.attend?.also { deleteAttend(it) }
        // With several references only this one is removed, otherwise the whole timetable goes
        if (countItems > 1) {
            // Example: dayWeek count 2 and no date gives 2, so only this day-week reference is
            // deleted and the timetable row stays.
            timetableData.date?.also { deleteDate(it) }
            timetableData.dayWeek?.also { deleteDayWeek(it) }
        }
        else deleteTimetableById(timetableData.id)
        // The undo action captures the same timetableData, so restoring re-adds exactly the note,
        // attend and reference rows this call deleted.
        appNavigation.dispatch(SnackbarModel(
            message = TextRes.ResText(R.string.deleted),
            action = SnackbarModel.Action(text = TextRes.ResText(R.string.undo)) {
                restoreItem(timetableData)
            }
        ))
    }

    /**
     * A missing reference adds 0, so a lesson with neither a date nor a day-of-week counts 0 and
     * is handled as the last reference.
     */
    private fun countItems(timetableData: TimetableFullData): Int {
        return (timetableData.dayWeek?.count ?: 0) +
                (timetableData.date?.count ?: 0)
    }
    // endregion
}
