/*
 * ViewModel behind a screen that creates or edits one grade statistic entry, holding its form
 * fields in a parcelable State that it hands, with the SavedStateHandle and a default State, to
 * its base class. Creating it starts a coroutine that loads the subject names and grade list in
 * parallel and publishes them as LiveData for the inputs. The update methods replace State one
 * field at a time, and showDatePicker sends a dialog through the router that feeds back into
 * updateDate. done trims the fields, resolves lesson and grade ids, inserts a GradeStatisticData,
 * then dispatches a message and EmptyStateHolder.EMPTY.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit

import android.app.DatePickerDialog
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import java.util.Date
import unnamed.CalendarHelper
import unnamed.DatePickerDialogBuilder
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.GradeRepository
import unnamed.GradeStatisticDao
import unnamed.GradeWeightValidator
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.NumberRangeValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.EditableState
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.setThreadSave

class GradeStatisticEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val lessonRepository: LessonRepository,
    private val gradeRepository: GradeRepository,
    private val gradeStatisticRepository: GradeStatisticDao,
    val timeFormatterHelper: TimeFormatter,
    val calendarHelper: CalendarHelper,

    val gradeValidator: NumberRangeValidator,
    val gradeWeightValidator: GradeWeightValidator,
    val isNotEmptyValidator: NotEmptyValidator,
    private val appNavigation: ResultRouter
) : ExitConfirmViewModel<GradeStatisticEditActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "GradeStatisticEditActivityVM", State()
) {
    private val _subjects = MutableLiveData<List<String>>()
    val subjects: LiveData<List<String>> = _subjects
    private val _grades = MutableLiveData<List<GradeData>>()
    val grades: LiveData<List<GradeData>> = _grades

    /**
     * Both queries start before either is awaited, so they run concurrently; subjects are still
     * published first, even if the grade list finishes earlier.
     */
    init {
        viewModelScope.launch {
            val lessonJob = async { lessonRepository.getAllNames() }
            val gradeJob = async { gradeRepository.getList() }

            _subjects.setThreadSave(lessonJob.await())
            _grades.setThreadSave(gradeJob.await())
        }
    }

    //----------------------------------------------------------------------------------------------
    // Access to state fields
    //----------------------------------------------------------------------------------------------

    val value
        get() = state.value
    val weight
        get() = state.weight
    val subject
        get() = state.subject
    val date
        get() = state.date
    val desc
        get() = state.desc

    //----------------------------------------------------------------------------------------------
    // Validation
    //----------------------------------------------------------------------------------------------

    fun isInputValid(): Boolean {
        // Fields are trimmed before checks, so " 5 " is checked as "5"; the empty check runs first
        // and short-circuits the range validator.
        val value = value.trim()
        val valueValid = (isNotEmptyValidator.isValid(value) && gradeValidator.isValid(value))

        val weight = weight.trim()
        val weightValid = (isNotEmptyValidator.isValid(weight) && gradeWeightValidator.isValid(weight))

        // Subject is only checked for being non-empty; date and description are not validated, so
        // date may still be null here.
        val subjectValid = (isNotEmptyValidator.isValid(subject.trim()))

        return valueValid && weightValid && subjectValid

    }

    //----------------------------------------------------------------------------------------------
    // Edit fields
    //----------------------------------------------------------------------------------------------

    fun updateDate(date: Date) = updateState(state.copy(date = date))

    /**
     * Each update builds a full State copy with one changed field and passes it to updateState.
     */
    fun updateDesc(value: String) = updateState(state.copy(desc = value))

    fun updateSubject(value: String) = updateState(state.copy(subject = value))

    fun updateValue(value: String) = updateState(state.copy(value = value))

    fun updateWeight(value: String) = updateState(state.copy(weight = value))

    fun showDatePicker() {
        // May be null, since State starts with no date.
        val currentDate = date
        // The listener's year, month and day are passed unchanged to calendarHelper.createDate,
        // and Android's listener gives a zero-based month.
        val datePicker = DatePickerDialogBuilder(currentDate, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            updateDate(calendarHelper.createDate(year, month, dayOfMonth))
        }, null)
        appNavigation.dispatch(datePicker)
    }

    //----------------------------------------------------------------------------------------------
    // Save
    //----------------------------------------------------------------------------------------------

    fun done() {
        // isLoading is set before the coroutine starts, so a second tap during saving returns
        // here; done does not call isInputValid itself.
        if (state.isLoading) return
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val value = state.value.trim()
            val weight = state.weight.trim()
            val subject = state.subject.trim()
            val desc = state.desc.trim()

            // Subject is cut to 256 characters before lookup; the lesson and grade ids are
            // resolved concurrently.
            val lessonJob = async { lessonRepository.insertOrGetId(subject.take(256)) }
            val gradeJob = async { gradeRepository.insertOrGetId(value) }

            val lessonId = lessonJob.await()
            val gradeId = gradeJob.await()

            // If either id is null, the loading flag is cleared and nothing is saved or shown, so
            // done can be called again.
            if (lessonId == null || gradeId == null) {
                updateState(state.copy(isLoading = false))
                return@launch
            }

            // Description becomes null when empty after trimming, else at most 1024 characters;
            // weight "3" gives 3, while "abc" fails toIntOrNull and falls back to 1.
            val newGrade = GradeStatisticData(
                id = state.id,
                date = state.date,
                description = if (desc.isNotEmpty()) desc.take(1024) else null,
                weight = weight.toIntOrNull() ?: 1,
                gradeId = gradeId,
                lessonId = lessonId
            )

            gradeStatisticRepository.insert(newGrade)

            // The text is chosen by state.isEditing, which State takes from EditableState.
            val messageId = if (state.isEditing) R.string.edited else R.string.added
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(messageId)))

            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    /**
     * Parcelable, so the whole form state can go into the SavedStateHandle given to the base
     * class; weight defaults to "1" and date to null.
     */
    @Parcelize
    data class State(
        override val id: Long = 0,
        val value: String = "",
        val weight: String = "1",
        val subject: String = "",
        val desc: String = "",
        val date: Date? = null,
        val isLoading: Boolean = false
    ) : Parcelable, EditableState
}
