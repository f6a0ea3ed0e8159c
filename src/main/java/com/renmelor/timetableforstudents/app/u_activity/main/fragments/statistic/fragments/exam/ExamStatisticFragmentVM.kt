/*
 * Backs the exam statistics screen: it exposes the repository's exam groups as LiveData and turns
 * taps into navigation or deletion. A tap opens the group's exam list. The group menu offers edit,
 * which opens the editor with the group's id and name, or delete, which posts a second dialog
 * whose positive button finally calls deleteGroup. Every screen change and dialog goes through the
 * same router, and deletion runs in a coroutine tied to the ViewModel.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam

import android.os.Parcelable
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogEvent
import unnamed.ExamGroupModel
import unnamed.ExamGroupRepository
import unnamed.OpenExamGroupEditAction
import unnamed.OpenExamListAction
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TextRes

class ExamStatisticFragmentVM(
    savedStateHandle: SavedStateHandle,
    private val examGroupRepository: ExamGroupRepository,
    private val appNavigation: ResultRouter
) : StateHolder<ExamStatisticFragmentVM.ExamStatisticState>(
    savedStateHandle,
    "ExamStatisticFragmentVM",
    ExamStatisticState()
) {

    /**
     * The repository LiveData is cast to a list of ExamGroupData so that its type matches the
     * identity mapper, which hands each list on unchanged.
     */
    val examGroups =
        Transformations.map(examGroupRepository.getListLive() as LiveData<List<ExamGroupData>>, ExamGroupListIdentityMapper)

    object ExamGroupListIdentityMapper : Function<List<ExamGroupData>, List<ExamGroupData>> {
        override fun apply(input: List<ExamGroupData>): List<ExamGroupData> = input
    }

    fun deleteGroup(data: ExamGroupData) {
        // This call returns at once. The delete runs in viewModelScope and is cancelled if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch {
            examGroupRepository.delete(data)
        }
    }

    /**
     * Only the group's id and name go into the exam list screen's state.
     */
    fun openExamGroup(data: ExamGroupData) = appNavigation.dispatch(
        OpenExamListAction(
            argument = ExamListActivityVM.State(
                examGroup = ExamGroupModel(
                    id = data.id,
                    name = data.name
                )
            )
        )
    )

    /**
     * The index passed to the handler follows the order of the options: 0 is edit, 1 is delete.
     * Reordering the list means updating these branches to match. Any other index does nothing.
     */
    fun showGroupMenu(data: ExamGroupData) = appNavigation.dispatch(
        DialogEvent(
            choice = DialogEvent.Choice(
                options = listOf(
                    TextRes.ResText(R.string.edit),
                    TextRes.ResText(R.string.delete)
                )
            ) { _, which ->
                when (which) {
                    0 -> {
                        // Opens the editor seeded with the group's id and name as they were when
                        // the menu was shown.
                        appNavigation.dispatch(
                            OpenExamGroupEditAction(
                                ExamGroupEditActivityVM.State(
                                    id = data.id,
                                    name = data.name
                                )
                            )
                        )
                    }
                    // Asks for a second confirmation. The group is removed only when that dialog's
                    // positive button is pressed.
                    1 -> {
                        // The nested handler captures the same data object, so the group deleted
                        // is the one the menu was opened for.
                        appNavigation.dispatch(
                            DialogEvent(
                                title = TextRes.ResText(R.string.delete_exam_group_q),
                                positiveButton = DialogEvent.Button(
                                    TextRes.ResText(R.string.delete),
                                    onClick = { _, _ -> deleteGroup(data) }
                                )
                            )
                        )
                    }
                }
            }
        )
    )

    @Parcelize
    class ExamStatisticState : Parcelable

}
