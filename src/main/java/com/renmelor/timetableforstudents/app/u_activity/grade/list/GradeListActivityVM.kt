/*
 * Exposes the repository's live list of grades to the screen and turns a tap on a grade into a
 * choice dialog, which is dispatched through the router. The dialog lists only the actions that
 * apply to that grade. Each choice either dispatches a navigation action carrying another screen's
 * state or deletes the grade. Deletion runs in the view model's coroutine scope and is followed by
 * a snackbar whose undo inserts the same row again. The saved State carries no fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.GradeData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogEvent
import unnamed.Grade
import unnamed.GradeEditAction
import unnamed.GradeListItem
import unnamed.GradeRepository
import unnamed.OpenExamListAction
import unnamed.OpenGradeStatisticListAction
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes

class GradeListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val gradeRepository: GradeRepository,
    private val appNavigation: ResultRouter
) : StateHolder<GradeListActivityVM.State>(savedStateHandle, "GradeListActivityVM", State()) {

    /**
     * Identity mapping: items pass through unchanged, so the list mirrors whatever the
     * repository's live query emits.
     */
    val grades: LiveData<List<GradeListItem>> = Transformations.map(gradeRepository.getLiveList()) { it }

    @Parcelize
    class State : Parcelable

    /**
     * Used as the undo path for deletion; the single row is wrapped in an array for the
     * repository's insert, and the work runs in viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    private fun add(data: GradeData) {
        viewModelScope.launch { gradeRepository.insert(arrayOf(data)) }
    }

    private fun delete(data: GradeData) {
        viewModelScope.launch {
            gradeRepository.delete(arrayOf(data))
        }
    }

    fun openEditor() = appNavigation.dispatch(GradeEditAction(GradeEditActivityVM.State()))

    /**
     * Each option is paired with a fixed action code because entries 0 and 1 are added only when
     * their counts are positive, so a tapped index does not always equal a code. For example, with
     * no statistics, some exams and a deletable grade the list is [1, 2, 3], and tapping index 0
     * resolves to code 1, the exam list.
     */
    fun showOptions(data: GradeListItem) {
        val isDeletable = data.isDeletable

        val list = mutableListOf<Pair<Int, TextRes>>()

        if (data.statisticCount > 0) {
            list.add(0 to TextRes.ResText(R.string.used_in_grade_statistic))
        }
        if (data.examCount > 0) {
            list.add(1 to TextRes.ResText(R.string.used_in_exam))
        }

        // Edit is always offered; delete only when the item reports itself deletable, which also
        // decides whether the dialog gets a title.
        list.add(2 to TextRes.ResText(R.string.edit))
        if (isDeletable)
            list.add(3 to TextRes.ResText(R.string.delete))

        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    options = list.map { it.second },
                    onClick = { _, i ->
                        when (list[i].first) {
                            0 -> appNavigation.dispatch(
                                OpenGradeStatisticListAction(
                                    GradeStatisticListActivityVM.State(grade = Grade(data.id, data.value))
                                )
                            )
                            1 -> appNavigation.dispatch(
                                OpenExamListAction(
                                    ExamListActivityVM.State(grade = Grade(data.id, data.value))
                                )
                            )

                            2 -> appNavigation.dispatch(
                                GradeEditAction(
                                    GradeEditActivityVM.State(
                                        id = data.id,
                                        value = data.value
                                    )
                                )
                            )
                            // The row is rebuilt from id and value alone, so the same object is
                            // deleted now and re-inserted by the snackbar's undo.
                            3 -> {
                                val gradeData = GradeData(data.id, data.value)
                                delete(gradeData)
                                appNavigation.dispatch(
                                    SnackbarModel(
                                        TextRes.ResText(R.string.deleted),
                                        action = SnackbarModel.Action(
                                            TextRes.ResText(R.string.undo),
                                            onClick = { add(gradeData) })
                                    ))
                            }
                        }
                    }
                ),
                title = if (isDeletable) TextRes.ResText(R.string.not_used) else null
            ))

    }
}
