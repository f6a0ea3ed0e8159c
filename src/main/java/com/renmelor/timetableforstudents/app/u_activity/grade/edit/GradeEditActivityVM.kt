/*
 * Backs a screen that creates or edits a grade value, keeping the text and a loading flag in a
 * @Parcelize State saved by the base class. init loads the stored values, leaving out this grade's
 * own value when editing. done() rejects the trimmed text if it is among them, otherwise updates
 * or inserts the grade and closes the screen.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.edit

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.GradeRepository
import unnamed.NotEmptyValidator
import unnamed.NumberRangeValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes

class GradeEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val gradeRepository: GradeRepository,
    val gradeValidator: NumberRangeValidator,
    val isNotEmptyValidator: NotEmptyValidator,
    private val appNavigation: ResultRouter
) : ExitConfirmViewModel<GradeEditActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "GradeEditActivityVM",
    State()
){
    private var existingNames: List<String> = emptyList()

    // Loads the values already in use so that duplicates can be rejected in done()
    init {
        viewModelScope.launch {
            existingNames = if(state.isEditing){
                // Excluding the current id lets an edit keep its own unchanged value without being
                // flagged as a duplicate.
                gradeRepository.getValueListExcept(state.id)
            }else{
                gradeRepository.getValueList()
            }

        }
    }

    @Parcelize
    data class State(
        override val id: Long = 0,
        val value: String = "",
        val isLoading: Boolean = false
    ) : Parcelable, EditableState

    val name: String
        get() = state.value

    /**
     * Both checks must pass: the text must be non-empty and accepted by the number-range
     * validator.
     */
    val isValid: Boolean
        get() = isNotEmptyValidator.isValid(name) && gradeValidator.isValid(name)

    fun setName(value: String){
        updateState(state.copy(value = value))
    }

    fun done(){
        // Guards against double submission; isLoading is reset only when a duplicate is rejected.
        if(state.isLoading) return
        updateState(state.copy(isLoading = true))

        viewModelScope.launch{
            val trimmed = name.trim()

            if(trimmed in existingNames){
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.already_added)))
                updateState(state.copy(isLoading = false))
                return@launch
            }

            val grade = GradeData(state.id,name.trim())

            if(state.isPersisted){
                // The repository takes arrays, so the single grade is wrapped in a one-element
                // array.
                gradeRepository.update(arrayOf(grade))
            }else{
                gradeRepository.insert(arrayOf(grade))
            }

            val messageRes = if(state.isEditing)
                R.string.edited
            else
                R.string.added
            // Success is reported with ShowMessageCommand, while the duplicate warning above goes
            // out as a SnackbarModel.
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(messageRes)))

            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }
}
