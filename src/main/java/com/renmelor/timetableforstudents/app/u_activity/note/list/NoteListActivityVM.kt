/*
 * Shows and edits the notes tied to one lesson or one time slot, where the slot is chosen by the
 * saved State. The notes LiveData is fetched once, when the view model is built. Item actions go
 * out as navigation events through the ResultRouter. A delete keeps the removed row so that the
 * snackbar's undo can insert it again.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.NoteEditAction
import unnamed.NoteFullData
import unnamed.NoteRepository
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimeSlot

class NoteListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val noteRepository: NoteRepository,
    private val appNavigation: ResultRouter
) : StateHolder<NoteListActivityVM.State>(savedStateHandle, "NoteListActivityVM", State()) {
    /**
     * The query is fixed when the view model is created, using whatever lesson or time the saved
     * state held at that moment.
     */
    val notes: LiveData<List<NoteFullData>> = Transformations.map(loadNotes()) { it }

    /**
     * A lesson takes precedence over a time slot when both are set. With neither set, this returns
     * an empty MutableLiveData, which never emits, so the list stays empty.
     */
    fun loadNotes(): LiveData<List<NoteFullData>> {
        return when {
            state.lesson != null -> noteRepository.observeNotesForLesson(state.lesson!!.id)
            state.time != null -> noteRepository.observeNoteSummaries(state.time!!.id)
            else -> MutableLiveData()
        }
    }

    /**
     * Starts the editor with a default State, so the editor opens with no existing note.
     */
    fun openNewNote() {
        appNavigation.dispatch(
            NoteEditAction(NoteEditActivityVM.State())
        )
    }

    fun showItemMenu(note: NoteFullData) {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    listOf(TextRes.ResText(R.string.edit), TextRes.ResText(R.string.delete))
                ) { _, i ->
                    when (i) {
                        // Index 0 matches the first option, edit, and carries the note's fields
                        // and its lesson name and start and end times into the editor state.
                        0 -> {
                            appNavigation.dispatch(
                                NoteEditAction(
                                    NoteEditActivityVM.State(
                                        note.id,
                                        note.text,
                                        note.date,
                                        note.lesson.name,
                                        note.time.start,
                                        note.time.end
                                    )
                                )
                            )
                        }
                        1 -> {
                            // The row is rebuilt using ids in place of the joined lesson and time
                            // objects. The same instance is captured by the undo action, so undo
                            // restores the note with its original id.
                            val noteData = NoteData(
                                note.id,
                                note.text,
                                note.date,
                                note.lesson.id,
                                note.time.id
                            )
                            delete(noteData)
                            appNavigation.dispatch(
                                SnackbarModel(
                                    TextRes.ResText(R.string.deleted),
                                    action = SnackbarModel.Action(TextRes.ResText(R.string.undo)) {
                                        insert(noteData)
                                    })
                            )
                        }
                    }
                })
        )
    }

    /**
     * Fire-and-forget: the call returns before the row is removed, and the work is cancelled if
     * the view model is cleared first.
     */
    fun delete(data: NoteData) {
        viewModelScope.launch {
            noteRepository.delete(arrayOf(data))
        }
    }

    fun insert(data: NoteData) {
        viewModelScope.launch {
            noteRepository.insert(arrayOf(data))
        }
    }

    @Parcelize
    data class State(val lesson: Average? = null, val time: TimeSlot? = null) : Parcelable
}
