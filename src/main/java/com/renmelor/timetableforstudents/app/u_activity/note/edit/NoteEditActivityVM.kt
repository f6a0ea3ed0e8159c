package com.renmelor.timetableforstudents.app.u_activity.note.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.CalendarDates
import unnamed.DatePickerDialogBuilder
import unnamed.DialogEvent
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.LessonInteractor
import unnamed.NotEmptyValidator
import unnamed.NoteRepository
import unnamed.ResultRouter
import unnamed.RouteEvent
import unnamed.ShowMessageCommand
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.TimeInteractor

/**
 * Adds or edits a note: its subject (by name), text, date and the start and end of its lesson
 * time, typed in or picked from the lesson times. The state is kept under "NoteEditActivityVM".
 */
class NoteEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val noteRepository: NoteRepository,
    private val lessonInteractor: LessonInteractor,
    private val timeInteractor: TimeInteractor,
    val timeFormatter: TimeFormatter,
    private val calendarHelper: CalendarDates,
    private val appNavigation: ResultRouter,
    val validator: NotEmptyValidator
) : ExitConfirmViewModel<NoteEditActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "NoteEditActivityVM",
    NoteEditActivityVM.State()
) {

    /** The state as edited, which the screen shows; stateLiveData keeps the state it opened with. */
    val editedState = MutableLiveData(state)

    private fun edit(newState: State) {
        updateState(newState)
        editedState.value = newState
    }

    private val lessonNames = MutableLiveData<List<String>>()

    /** The subject names offered while the subject is typed. */
    val lessons: LiveData<List<String>> = lessonNames

    init {
        viewModelScope.launch { lessonNames.value = lessonInteractor.getNameList() }
    }

    fun setText(value: String) = edit(state.copy(text = value))

    fun setLesson(value: String) = edit(state.copy(lesson = value))

    fun pickDate() {
        appNavigation.dispatch(DatePickerDialogBuilder(state.date, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            edit(state.copy(date = calendarHelper.createDate(year, month, day)))
        }, null))
    }

    fun pickStartTime() {
        appNavigation.dispatch(RouteEvent(state.timeStart.ifEmpty { null }, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            edit(state.copy(timeStart = timeFormatter.formatHourAndMinute(hour, minute)))
        }))
    }

    fun pickEndTime() {
        appNavigation.dispatch(RouteEvent(state.timeEnd.ifEmpty { null }, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            edit(state.copy(timeEnd = timeFormatter.formatHourAndMinute(hour, minute)))
        }))
    }

    /** Offers the lesson times; the one chosen gives both the start and the end. */
    fun pickTime() {
        viewModelScope.launch {
            val times = timeInteractor.getList()
            appNavigation.dispatch(DialogEvent(choice = DialogEvent.Choice(
                times.map { TextRes.PlainText(timeFormatter.formatTimeRange(it.start, it.end)) }
            ) { dialog, position ->
                dialog.dismiss()
                edit(state.copy(timeStart = times[position].start, timeEnd = times[position].end))
            }))
        }
    }

    /** A subject, a text, a date and both times are needed. */
    fun isValid(): Boolean = validator.isValid(state.lesson.trim()) && validator.isValid(state.text.trim()) &&
        state.date != null && state.timeStart.isNotEmpty() && state.timeEnd.isNotEmpty()

    /**
     * Saves the note under the subject and lesson time of those names, adding either when it is
     * not in the lists yet, then closes the screen.
     */
    fun save() {
        if (state.isLoading || !isValid()) return
        edit(state.copy(isLoading = true))
        viewModelScope.launch {
            val lessonId = lessonInteractor.insertOrGetId(state.lesson.trim())
            val timeId = timeInteractor.insertOrGetId(state.timeStart, state.timeEnd)
            if (lessonId == null || timeId == null) {
                edit(state.copy(isLoading = false))
                return@launch
            }
            val data = NoteData(state.id, state.text.trim().take(1024), state.date!!, lessonId, timeId)
            if (state.isExisting) noteRepository.update(arrayOf(data)) else noteRepository.insert(arrayOf(data))
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(if (state.isEditing) R.string.edited else R.string.added)))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    /** Deletes the note being edited (a new one is only dropped) and closes the screen. */
    fun delete() {
        viewModelScope.launch {
            if (state.isExisting) {
                // Notes are deleted by their id alone.
                noteRepository.delete(arrayOf(NoteData(state.id, state.text, state.date ?: Date(0), 0, 0)))
                appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(R.string.deleted)))
            }
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    @Parcelize
    data class State(
        override val id: Long = 0,
        val text: String = "",
        val date: Date? = null,
        val lesson: String = "",
        val timeStart: String = "",
        val timeEnd: String = "",
        val isLoading: Boolean = false
    ) : Parcelable, EditableState
}
