/*
 * Backs the screen for creating or editing a teacher, keeping the form fields in an immutable
 * State that each setter replaces with a copy. On start it loads the names of existing teachers so
 * that submit can reject a duplicate. submit trims the fields and checks the name against that
 * list. It then builds a TeacherData, inserts or updates it depending on whether the record is
 * new, and dispatches a confirmation message followed by EmptyStateHolder.EMPTY.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.edit

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.EditableState
import unnamed.EmailValidator
import unnamed.ExitConfirmViewModel
import unnamed.EmptyStateHolder
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TeacherRepository
import unnamed.TextRes.ResText

class TeacherEditActivityVM(
	savedStateHandle : SavedStateHandle,
	private val teacherRepository : TeacherRepository,
	val emailValidator: EmailValidator,
	val isNotEmptyValidator: NotEmptyValidator,
	private val appNavigation : ResultRouter,
) : ExitConfirmViewModel<TeacherEditActivityVM.State>(appNavigation, savedStateHandle, "TeacherEditActivityVM", State()) {
	
	/**
	 * Every field has a default, so State() is the blank form passed to the base class as the
	 * initial state.
	 */
	@Parcelize
	data class State(
		override val id : Long = 0,
		val name : String = "",
		val phone : String = "",
		val email : String = "",
		val desc : String = "",
		val isLoading : Boolean = false
	) : Parcelable, EditableState
	
	/**
	 * Filled asynchronously by init; until that load finishes the list is empty and no name counts
	 * as a duplicate.
	 */
	private var existingNames : List<String> = listOf()
	
	init {
		// When editing, the current id is passed to getTeacherNames; a new record is checked
		// against all teacher names.
		viewModelScope.launch {
			existingNames =
				if (state.isEditing) teacherRepository.getTeacherNames(state.id)
				else teacherRepository.getAllTeacherNames()
		}
	}
	
	val name get() = state.name
	val phone get() = state.phone
	val email get() = state.email
	val desc get() = state.desc
	
	fun setName(value : String) {
		updateState(state.copy(name = value))
	}
	
	fun setPhone(value : String) {
		updateState(state.copy(phone = value))
	}
	
	fun setEmail(value : String) {
		updateState(state.copy(email = value))
	}
	
	fun setDesc(value : String) {
		updateState(state.copy(desc = value))
	}
	
	/**
	 * The name must pass the not-empty validator, and the email is optional: "" or "  " is
	 * accepted, while " x " is trimmed to "x", which must then pass both validators.
	 */
	fun isInputValid() : Boolean =
		isNotEmptyValidator.isValid(name) &&
				(email.trim().run {
					isEmpty() ||
							(isNotEmptyValidator.isValid(this) && emailValidator.isValid(this))
				})
	
	fun submit() {
		// Prevent submitting while loading
		if (state.isLoading) return
		
		// Update loading state
		updateState(state.copy(isLoading = true))
		
		// The duplicate check below uses exact, case-sensitive string equality on the trimmed
		// name.
		viewModelScope.launch {
			
			// Trim
			val trimmedName = name.trim()
			// Blank optional fields are stored as null rather than "", the name is cut to 256
			// characters and the phone to 32, while email and description are not shortened.
			val trimmedPhone = phone.trim()
			val trimmedEmail = email.trim()
			val trimmedDesc = desc.trim()
			
			// Check existing records
			if (existingNames.contains(trimmedName)) {
				
				// Show message
				appNavigation.dispatch(SnackbarModel(ResText(R.string.already_added)))
				
				// Release loading
				updateState(state.copy(isLoading = false))
				
				// exit
				return@launch
			}
			
			
			// If everyone is fine, create data
			val data = TeacherData(
				id = state.id,
				name = trimmedName.take(256),
				phone = if (trimmedPhone.isNotEmpty()) trimmedPhone.take(32) else null,
				email = if (trimmedEmail.isNotEmpty()) trimmedEmail else null,
				description = if (trimmedDesc.isNotEmpty()) trimmedDesc else null
			)
			
			// and modify db
			if (state.isNew) teacherRepository.insert(arrayOf(data)) else teacherRepository.update(arrayOf(data))
			
			// send result
			appNavigation.dispatch(ShowMessageCommand(ResText(if (state.isEditing) R.string.edited else R.string.added)))
			// isLoading is not reset on this path, so any later submit call returns at the first
			// check.
			appNavigation.dispatch(EmptyStateHolder.EMPTY)
		}
	}
}
