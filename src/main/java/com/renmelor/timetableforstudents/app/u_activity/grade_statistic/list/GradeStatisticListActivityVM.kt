/*
 * Shows grade statistics filtered either by a lesson or by a grade taken from the saved State, and
 * routes taps to an edit screen or to deletion with undo. The filter is chosen once, when
 * statistics is initialised from getData. The State passed in must therefore hold a lesson or
 * grade id, or construction throws. openEditor and the edit option both build the editor's State
 * from the data known here. Deletion runs in viewModelScope and is followed by a snackbar that
 * re-inserts the deleted row.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.Grade
import unnamed.GradeStatisticDao
import unnamed.OpenGradeStatisticEditAction
import unnamed.GradeStatisticListItem
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes

class GradeStatisticListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val gradeStatisticRepository: GradeStatisticDao,
    private val appNavigation: ResultRouter
) : StateHolder<GradeStatisticListActivityVM.State>(
    savedStateHandle,
    "GradeStatisticListActivityVM", State()
) {

    @Parcelize
    data class State(
        val lesson: Average? = null,
        val grade: Grade? = null
    ) : Parcelable

    /**
     * Identity mapping over the DAO query picked by getData; that query object is fixed for the
     * life of this view model.
     */
    val statistics: LiveData<List<GradeStatisticListItem>> = Transformations.map(getData()) { it }

    /**
     * Called only from the snackbar's undo to restore a row removed by delete.
     */
    private fun add(data: GradeStatisticData) {
        viewModelScope.launch {
            gradeStatisticRepository.insert(data)
        }
    }

    private fun delete(data: GradeStatisticData) {
        viewModelScope.launch {
            gradeStatisticRepository.delete(data)
        }
    }

    // The lesson takes precedence over the grade when both are set
    private fun getData(): LiveData<List<GradeStatisticListItem>> = with(state) {
        val lessonId = lesson?.id
        val gradeId = grade?.id
        when {
            lessonId != null -> gradeStatisticRepository.getGradesForSubjectLive(lessonId)
            gradeId != null -> gradeStatisticRepository.getGradesLive(gradeId)
            else -> throw NullPointerException("Grade or lesson Id is null")
        }
    }


    /**
     * Prefills a new entry with the filter's grade value and lesson name, and whichever is absent
     * becomes an empty string. For example, opening from a grade filter leaves the subject empty.
     */
    fun openEditor() {
        val data: GradeStatisticEditActivityVM.State = with(state) {
            val gradeValue = grade?.value ?: ""
            val lesson = lesson?.name ?: ""
            return@with GradeStatisticEditActivityVM.State(
                value = gradeValue,
                subject = lesson
            )
        }
        appNavigation.dispatch(OpenGradeStatisticEditAction(data))
    }

    /**
     * The options are fixed, so the tapped index itself selects the branch: 0 edits and 1 deletes.
     */
    fun showOptions(data: GradeStatisticListItem) = appNavigation.dispatch(DialogEvent(
        choice = DialogEvent.Choice(
            options = listOf(
                TextRes.ResText(R.string.edit),
                TextRes.ResText(R.string.delete)
            ),
            onClick = { _, i ->
                when (i) {
                    0 -> {
                        // Converts the item for the editor: the weight becomes text, a null
                        // comment becomes an empty description, and the item's value is passed as
                        // the date.
                        val editState = GradeStatisticEditActivityVM.State(
                            id = data.id,
                            value = data.grade.value,
                            weight = data.weight.toString(),
                            subject = data.lesson.name,
                            desc = data.comment ?: "",
                            date = data.value
                        )
                        appNavigation.dispatch(
                            OpenGradeStatisticEditAction(editState)
                        )
                    }
                    1 -> {
                        // Rebuilds the stored row from the item's fields, taking the ids from the
                        // nested grade and lesson, so the same object serves both the delete and
                        // the undo insert.
                        val statisticData = GradeStatisticData(
                            data.id,
                            data.value,
                            data.comment,
                            data.weight,
                            data.grade.id,
                            data.lesson.id
                        )
                        delete(statisticData)
                        appNavigation.dispatch(
                            SnackbarModel(
                                TextRes.ResText(R.string.deleted),
                                action = SnackbarModel.Action(
                                    TextRes.ResText(R.string.undo),
                                    onClick = { add(statisticData) })
                            ))
                    }
                }
            }
        )
    ))
}
