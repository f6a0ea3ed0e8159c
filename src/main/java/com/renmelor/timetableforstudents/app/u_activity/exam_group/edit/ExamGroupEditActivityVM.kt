/*
 * Backs a screen that creates or renames an exam group, keeping the name and a loading flag in a
 * parcelable State that the base class saves under the "ExamGroupEditActivityVM" key. On start it
 * loads names from the repository in the background. setName feeds input into State. done() trims
 * the name, rejects a duplicate, then updates or inserts the group and closes the screen through
 * the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import kotlinx.coroutines.launch
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExamGroupRepository
import unnamed.ExitConfirmViewModel
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.TextRes

class ExamGroupEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val examGroupRepository: ExamGroupRepository,
    private val appNavigation: ResultRouter,
    val isNotEmptyValidator: NotEmptyValidator
    ) : ExitConfirmViewModel<ExamGroupEditActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "ExamGroupEditActivityVM",
    State()) {
        /**
         * Filled asynchronously by init; until that finishes it stays empty, so done() finds no
         * duplicates.
         */
        private var existingNames : List<String> = emptyList()

    data class State(
        override val id: Long = 0,
        val name : String = "",
        val isLoading : Boolean = false
    ) : Parcelable, EditableState
    {
        override fun describeContents(): Int = 0

        // Writes id, name, then the flag as 1 or 0; createFromParcel must read them back in
        // exactly this order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            dest.writeInt(if (isLoading) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State {
                    return State(
                        id = source.readLong(),
                        name = source.readString()!!,
                        isLoading = false.also { source.readInt() }
                    )
                }
                override fun newArray(size: Int): Array<out State?> =  arrayOfNulls(size)

            }
        }

    }
    // Loads the names already in use so that duplicates can be rejected in done()
    init{
        viewModelScope.launch{
            existingNames  = if (state.isEditing) {
                examGroupRepository.getById(state.id)
            } else {
                examGroupRepository.getAll()
            }
        }
    }
    val name: String
        get() = state.name

    fun isValid() = isNotEmptyValidator.isValid(name)

    fun setName(value: String){
        updateState(state.copy(name = value))
    }

    fun done(){
        // Ignores repeated taps while a save is in flight; isLoading is cleared only on the
        // duplicate path, since success closes the screen.
        if(state.isLoading) return
        updateState(state.copy(isLoading = true))
       viewModelScope.launch{
           val nameText = name.trim()
           // The comparison is exact and case-sensitive, so "Math " is trimmed to "Math" and
           // rejected if "Math" exists, but "math" passes.
           if(nameText in existingNames){
               appNavigation.dispatch(
                   SnackbarModel(
                       TextRes.ResText(R.string.already_added)
                   ))
               updateState(state.copy(isLoading = false))

               return@launch
           }
           // Stores at most the first 256 characters of the trimmed name.
           val examGroup = ExamGroupData(state.id,nameText.take(256))

           if(state.isPersisted){
               examGroupRepository.update(examGroup)

           }else{
               examGroupRepository.insert(examGroup)
           }

           val messageRes = if(state.isEditing)
           R.string.edited else R.string.added
           appNavigation.dispatch(SnackbarModel(TextRes.ResText(messageRes)))

           // Dispatching the empty result closes the screen, as delete() does.
           appNavigation.dispatch(EmptyStateHolder.EMPTY)
       }
    }


    /** Deletes the stored group and closes the screen; a new group is only closed. */
    fun delete() {
        viewModelScope.launch {
            if (state.isPersisted) examGroupRepository.delete(ExamGroupData(state.id, state.name))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }
}
