/*
 * Keeps the name and colour of a type being created or edited in a saved State, and writes them
 * through the repository. At startup it loads the existing names in the background so that done()
 * can reject a duplicate. The colour comes back from the picker flow started in showColorPicker.
 * Each setter replaces the whole State through copy. done() sets isLoading first, then inserts or
 * updates the type and dispatches a message followed by EmptyStateHolder.EMPTY.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.edit

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM
import com.renmelor.timetableforstudents.d_core.db.model.TypeData
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.AppColorPickerAction
import unnamed.DrawableHelper
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes
import unnamed.TypeInteractor

class TypeEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val typeRepository: TypeInteractor,
    val drawableHelper: DrawableHelper,
    private val appNavigation: ResultRouter,
    val isNotEmptyValidator: NotEmptyValidator
) : ExitConfirmViewModel<TypeEditActivityVM.State>(appNavigation, savedStateHandle, "TypeEditActivityVM", State()) {

    private var typeNames: List<String> = emptyList()

    init {
        viewModelScope.launch {
            // When editing, the type's own id is left out of the list, so saving it again under
            // its current name is not flagged as a duplicate.
            typeNames = if (state.isEditing) {
                typeRepository.getNameListExcept(state.id)
            } else {
                typeRepository.getNameList()
            }
        }
    }

    fun getSelectedColor(): Int? = state.color
    fun getTypeName(): String = state.name
    fun isNameValid(): Boolean = isNotEmptyValidator.isValid(getTypeName())

    fun setColor(value: Int?) {
        updateState(state.copy(color = value))
    }

    fun setName(value: String) {
        updateState(state.copy(name = value))
    }

    fun showColorPicker() {
        viewModelScope.launch {
            val data = AppColorPickerVM.State(getSelectedColor())
            appNavigation.executeSave(
                AppColorPickerAction(data)
            ) { action ->
                when (action) {
                    is AppColorPickerVM.Action.Select -> setColor(action.index)
                    // Reset clears the colour to null, while Dismiss keeps the current choice.
                    AppColorPickerVM.Action.Reset -> setColor(null)
                    AppColorPickerVM.Action.Dismiss -> Unit
                }
            }
        }
    }

    fun done() {
        // A save is already in progress
        if (state.isLoading) {
            return
        }
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val name = getTypeName().trim()
            // The check is an exact, case-sensitive match on the trimmed name, so "Lab" is not
            // treated as the same name as "lab".
            if (name in typeNames) {
                appNavigation.dispatch(
                    SnackbarModel(
                        TextRes.ResText(R.string.already_added)
                    )
                )
                // Clearing the flag here lets the user change the name and submit again.
                updateState(state.copy(isLoading = false))
            } else {
                // A name longer than 256 characters is cut to its first 256 characters; for
                // example, a 300-character name loses its last 44.
                val data = TypeData(
                    state.id,
                    name.take(256),
                    getSelectedColor()
                )
                // isNew decides between insert and update, and isEditing separately picks which
                // message is shown.
                if (state.isNew) {
                    typeRepository.insert(data)
                } else {
                    typeRepository.update(data)
                }
                val text = if (state.isEditing) R.string.edited else R.string.added
                appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(text)))
                // This is dispatched after the message.
                appNavigation.dispatch(EmptyStateHolder.EMPTY)
            }
        }
    }

    @Parcelize
    data class State(
        override val id: Long = 0L,
        val name: String = "",
        val color: Int? = null,
        val isLoading: Boolean = false
    ) : Parcelable, EditableState
}
