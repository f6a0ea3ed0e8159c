/*
 * Edits or creates a single room name held in saved state, guarding against names that already
 * exist. When the view model starts, it loads a list of names in the background. done() then trims
 * the entered name, rejects it if it is in that list, and otherwise inserts or updates the row
 * before closing the screen through the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.edit

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.EditableState
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.RoomDataDao
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes

class RoomEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomDataDao,
    private val appNavigation: ResultRouter,
    val isNotEmptyValidator: NotEmptyValidator
) : ExitConfirmViewModel<RoomEditActivityVM.State>(appNavigation, savedStateHandle, "RoomEditActivityVM", State()) {
    // Room names loaded for the duplicate check in done()
    private var names = emptyList<String>()

    init {
        viewModelScope.launch {
            names =
                if (state.isEditing)
                    // While editing, the list comes from findNamesById using this room's id. In
                    // every other case, every room name is loaded.
                    roomRepository.findNamesById(state.id)
                else
                    roomRepository.findAllNames()
        }
    }

    val nameText get() = this.state.name

    fun done() {
        // The isLoading flag blocks repeated taps from saving twice. It is cleared only on the
        // duplicate path, so after a successful save it stays set while the screen closes.
        if (state.isLoading) return
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val nameText = nameText.trim().toString()

            // The check is an exact, case-sensitive match after trimming. For example, "  Lab 1 "
            // becomes "Lab 1" and clashes only with "Lab 1".
            if (names.any { it == nameText }) {
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.already_added)))
                updateState(state.copy(isLoading = false))
                return@launch
            }

            // Names longer than 256 characters are cut to their first 256 characters before
            // saving.
            val room = RoomData(state.id, nameText.take(256))
            if (this@RoomEditActivityVM.state.isNew) {
                roomRepository.insertAll(room)
            } else {
                roomRepository.updateAll(room)
            }
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(if (state.isEditing) R.string.edited else R.string.added)))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    /**
     * Uses the same trim as done(), so input made only of spaces is checked as empty.
     */
    fun validate() = run {
        isNotEmptyValidator.isValid(nameText.trim().toString())
    }

    fun setName(value: String) {
        updateState(state.copy(name = value))
    }

    @Parcelize
    data class State(
        override val id: Long = 0,
        val name: String = "",
        val isLoading: Boolean = false
    ) : Parcelable, EditableState
}
