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
import unnamed.AppNavigation
import unnamed.AttendRepository
import unnamed.BaseViewModel
import unnamed.DataRefDataToDateDataMapper
import unnamed.DateReference
import unnamed.DateRepository
import unnamed.DayWeekReference
import unnamed.DayWeekRefDataToDayWeekDataMapper
import unnamed.DayWeekRepository
import unnamed.DialogEvent
import unnamed.NoteRepository
import unnamed.SnackbarModel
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
    private val dayWeekRepository: DayWeekRepository,
    private val noteRepository: NoteRepository,
    private val attendRepository: AttendRepository,
    private val dataRefDataToDateDataMapper: DataRefDataToDateDataMapper,
    private val dayWeekRefDataToDayWeekDataMapper: DayWeekRefDataToDayWeekDataMapper,
    private val timetableFullDataToTimetableDataMapper: TimetableDataMapper,
    private val appNavigation: AppNavigation
) : BaseViewModel<TimetableWeekFragmentVM.SavedState>(savedStateHandle, "TimetableWeekFragmentVM", SavedState()) {

    // region SavedState
    @Parcelize
    class SavedState : Parcelable

    /**
     * This flag is a plain field, not part of SavedState, so it starts false again whenever the
     * view model is recreated.
     */
    private var initialized = false

    // Returns the previous flag value and marks the screen as initialized.
    fun markInitialized(): Boolean {
        val wasInitialized = initialized
        // Only the first call flips the flag, so callers see false exactly once per instance.
        if (!wasInitialized) initialized = true
        return wasInitialized
    }
    // endregion

    // region Insert
    private fun addTimetable(timetableData: TimetableFullData) {
        // Each write runs in its own coroutine, so separate calls don't finish in a fixed order.
        // Pending writes are cancelled when the view model is cleared.
        viewModelScope.launch {
            val data = timetableFullDataToTimetableDataMapper.map(timetableData)
            timetableRepository.insert(data)
        }
    }
    private fun addDayWeek(dayWeekData: DayWeekReference) {
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeekData).also { dayWeekRepository.insert(it) }
        }
    }
    private fun addDate(dateData: DateReference) {
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(dateData).also { dateRepository.insert(it) }
        }
    }

    private fun addNote(note: NoteData) {
        viewModelScope.launch {
            note.also { noteRepository.insert(it) }
        }
    }

    private fun addAttend(note: AttendData) {
        viewModelScope.launch {
            note.also { attendRepository.insert(it) }
        }
    }
    // endregion

    // region Delete
    private fun deleteTimetableById(id: Long) {
        viewModelScope.launch {
            timetableRepository.deleteById(id)
        }
    }
    private fun deleteDayWeek(date: DayWeekReference) {
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(date).also { dayWeekRepository.delete(it) }
        }
    }
    private fun deleteDate(date: DateReference) {
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).also { dateRepository.delete(it) }
        }
    }
    private fun deleteNote(note: NoteData) {
        viewModelScope.launch {
            note.also { noteRepository.delete(it) }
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
        val state = TimetableDetailActivityVM.State(
            timetableId = data.id,
            timetableDate = date,
            dayWeek = data.dayWeekReference
        )
        appNavigation.navigate(TimetableDetailRoute(state))
    }

    fun showItemMenu(model: TimetableFullData) {
        val dialogEvent = DialogEvent(options = DialogEvent.Options(
            items = listOf(
                TextRes.Resource(R.string.edit),
                TextRes.Resource(R.string.delete)
            ),
            onClick = { _: DialogInterface, which: Int ->
                when(which) {
                    // These indices follow the order of the items list above, so reordering that
                    // list means updating these branches.
                    0 -> {
                        // Absent teacher, room and type names are passed as empty strings because
                        // the edit state takes non-null names.
                        val state = TimetableEditActivityVM.State(
                            id = model.id,
                            lesson = model.lesson.name,
                            teacher = model.teacher?.name ?: "",
                            room = model.room?.name ?: "",
                            timetableType = model.type?.name ?: "",
                            timetableColor = model.color,
                            timeStart = model.time.start,
                            timeEnd = model.time.end,
                            dateStart = model.dateStart,
                            dateEnd = model.dateEnd
                        )
                        appNavigation.navigate(TimetableEditRoute(state))
                    }
                    1 -> deleteItem(model)
                }
            }
        ))
        appNavigation.navigate(dialogEvent)
    }

    /**
     * Mirrors deleteItem. The timetable row is inserted again only when the count shows it was
     * deleted as a whole. The references, note and attend are added back whenever present.
     */
    private fun restoreItem(timetableData: TimetableFullData) {
        val countItems = countItems(timetableData)
        if (countItems <= 1) addTimetable(timetableData)
        timetableData.dateReference?.also { addDate(it) }
        timetableData.dayWeekReference?.also { addDayWeek(it) }
        timetableData.note?.also { addNote(it) }
        timetableData.attend?.also { addAttend(it) }
    }

    private fun deleteItem(timetableData: TimetableFullData) {
        // The count is taken before anything is deleted, so the branch below reflects the data as
        // it was shown.
        val countItems = countItems(timetableData)
        // Note and attend are removed in every case, whichever branch runs below.
        timetableData.note?.also { deleteNote(it) }
        timetableData.attend?.also { deleteAttend(it) }
        // With several references only this one is removed, otherwise the whole timetable goes
        if (countItems > 1) {
            timetableData.dateReference?.also { deleteDate(it) }
            timetableData.dayWeekReference?.also { deleteDayWeek(it) }
        }
        else deleteTimetableById(timetableData.id)
        appNavigation.navigate(SnackbarModel(
            message = TextRes.Resource(R.string.deleted),
            action = SnackbarModel.Action(title = TextRes.Resource(R.string.undo)) {
                restoreItem(timetableData)
            }
        ))
    }

    /**
     * Sums both reference counts, with a missing reference counting as 0. For example, a day-week
     * count of 2 and no date reference gives 2, so deleting removes only the references and keeps
     * the timetable row.
     */
    private fun countItems(timetableData: TimetableFullData): Int {
        return (timetableData.dayWeekReference?.count() ?: 0) +
                (timetableData.dateReference?.count() ?: 0)
    }
    // endregion
}
