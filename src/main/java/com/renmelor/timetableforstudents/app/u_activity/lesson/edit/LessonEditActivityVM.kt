/*
 * View model for a screen that creates or edits a lesson from a name and an optional color. The
 * parcelable state goes to the base class along with the saved state handle. On start it loads
 * lesson names from the repository to catch duplicates. The color picker is reached through the
 * result router, and its result writes back into the state. done() checks the name, then inserts
 * or updates the lesson, then sends a message and an empty holder through the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.edit

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.AppColorPickerAction
import unnamed.DrawableHelper
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes

class LessonEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val lessonRepository: LessonRepository,
    val drawableHelper: DrawableHelper,
    private val appNavigation: ResultRouter,
    val isNotEmptyValidator: NotEmptyValidator
) : ExitConfirmViewModel<LessonEditActivityVM.LessonEditState>(
    appNavigation,
    savedStateHandle,
    "LessonEditActivityVM",
    LessonEditState()
) {
    /**
     * Names a saved name must not match; it stays empty until the load started in init completes.
     */
    private var existingNames = emptyList<String>()

    init {
        viewModelScope.launch {
            // Edit mode asks for names by the current id; otherwise every name is fetched.
            existingNames = if (state.isEditing) {
                lessonRepository.getLessonNames(state.id)
            } else {
                lessonRepository.getAllNames()
            }
        }
    }

    /**
     * Parcelable, as values kept in a SavedStateHandle must be.
     */
    @Parcelize
    data class LessonEditState(
        override val id: Long = 0L,
        val name: String = "",
        val color: Int? = null,
        val isLoading: Boolean = false
    ) : Parcelable, EditableState {
        override fun toString(): String =
            "State(id=$id, name=$name, color=$color, isLoading=$isLoading)"
    }

    // region Element updaters
    fun updateColor(color: Int?) {
        updateState(state.copy(color = color))
    }

    fun updateName(name: String) {
        updateState(state.copy(name = name))
    }
    // endregion
    // region Actions
    fun showColorPicker() {
        viewModelScope.launch {
            // The picker opens on the current color; Select stores the chosen index as the color,
            // Reset clears it to null, and any other action is ignored.
            appNavigation.executeSave(AppColorPickerAction(AppColorPickerVM.State(currentColor))) { component ->
                when (component) {
                    is AppColorPickerVM.Action.Select -> updateColor(
                        component.index
                    )
                    AppColorPickerVM.Action.Reset -> updateColor(null)
                    else -> {}
                }
            }
        }
    }

    fun done() {
        // Blocks a second save while one runs; isLoading is cleared again only on the
        // duplicate-name path.
        if (state.isLoading) return
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val name = currentName.trim()
            // Exact, case-sensitive match on the trimmed name: "Math " matches "Math", but "math"
            // does not.
            if (name in existingNames) {
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.already_added)))
                updateState(state.copy(isLoading = false))
                return@launch
            }
            // The trimmed name is cut to at most 256 characters before storing.
            val entry = LessonData(
                state.id,
                name.take(256),
                currentColor
            )

            // state.isNew picks insert or update, while the message below is picked by
            // state.isEditing.
            if (state.isNew) {
                lessonRepository.insert(entry)
            } else {
                lessonRepository.update(entry)
            }

            val message = if (state.isEditing) {
                R.string.edited
            } else {
                R.string.added
            }
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(message)))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }
    // endregion
    // region Derived state
    val currentColor: Int?
        get() = state.color

    val currentName: String
        get() = state.name

    /**
     * Validates the same trimmed text that done() saves, so a name of only spaces is checked as an
     * empty string.
     */
    val isNameValid: Boolean
        get() = isNotEmptyValidator.isValid(currentName.trim())
    // endregion

}
