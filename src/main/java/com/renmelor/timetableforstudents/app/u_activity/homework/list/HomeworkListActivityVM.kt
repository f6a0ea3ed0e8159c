/*
 * Shows the homework of one lesson or one homework type, and turns taps on that list into
 * navigation, dialogs and deletions. The filter lives in a parcelable State kept by StateHolder,
 * which is built from the SavedStateHandle and starts with a lesson whose id is 0L. The list
 * source is picked once, when the ViewModel is built. Every screen change, dialog and message goes
 * out through ResultRouter.dispatch.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.Average
import unnamed.DialogEvent
import unnamed.HomeworkDetailRoute
import unnamed.HomeworkDetails
import unnamed.HomeworkEditRoute
import unnamed.HomeworkRepository
import unnamed.HomeworkType
import unnamed.HomeworkUiModel
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.StateHolder
import unnamed.TextRes

class HomeworkListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val homeworkRepository: HomeworkRepository,
    private val appNavigation: ResultRouter
): StateHolder<HomeworkListActivityVM.State>(savedStateHandle,"HomeworkListActivityVM", State(
    Average(0L, "Empty name", null)
)) {

    @Parcelize
    data class State(
        val lesson: Average? = null,
        val type: HomeworkType? = null
    ): Parcelable

    /**
     * getList runs once here, at construction. A later change to state does not switch the
     * repository query.
     */
    val homeworks: LiveData<List<HomeworkDetails>> = Transformations.map(getList()) { it }

    fun getList(): LiveData<List<HomeworkDetails>> {
        val lessonId = state.lesson?.id
        val typeId = state.type?.id
        // The lesson takes priority: if both lesson and type are set, only lessonId is used. The
        // default state's lesson has id 0L, so it queries by lesson. Only when both are null does
        // this throw.
        return when {
            lessonId != null -> {
                homeworkRepository.getDetailsByLesson(lessonId)
            }
            else -> {
                homeworkRepository.getDetailsBySubgroup(
                    typeId ?: throw IllegalArgumentException("lessonId or typeId not set!")
                )
            }
        }
    }

    /** The subject or type the list is of: its header names it. */
    val title: String? get() = state.lesson?.name ?: state.type?.name

    fun openDetail(data: HomeworkUiModel<HomeworkDetails>) {
        val state = HomeworkDetailActivityVM.State(
            data.id
        )
        appNavigation.dispatch(HomeworkDetailRoute(state))
    }

    /**
     * Pre-fills a new homework with the current filter. An unset lesson or type becomes "".
     */
    fun openAddHomework() {
        val editState = HomeworkEditActivityVM.State(
            subject = state.lesson?.name ?: "",
            subjectType = state.type?.name ?: ""
        )
        appNavigation.dispatch(HomeworkEditRoute(editState))
    }

    fun showItemMenu(data: HomeworkDetails) {
        val event = DialogEvent(
            choice = DialogEvent.Choice(
                listOf(
                    TextRes.ResText(R.string.edit),
                    TextRes.ResText(R.string.delete)
                )
            ) { _, which ->
                when(which) {
                    // These indexes follow the choice list order: 0 is edit and 1 is delete.
                    0 -> {
                        // Copies the tapped item into the edit screen's state. A null description
                        // or type name becomes "".
                        val state = HomeworkEditActivityVM.State(
                            id = data.id,
                            name = data.name,
                            date = data.date,
                            status = data.status,
                            desc = data.description ?: "",
                            subject = data.lessonName,
                            subjectType = data.typeName ?: ""
                        )
                        appNavigation.dispatch(HomeworkEditRoute(state))
                    }
                    1 -> {
                        // Nothing is deleted here: deletion runs only when the confirmation's
                        // positive button is pressed.
                        appNavigation.dispatch(
                            DialogEvent(
                                title = TextRes.ResText(R.string.delete_homework_q),
                                positiveButton = DialogEvent.Button(TextRes.ResText(R.string.delete)) { _, _ ->
                                    deleteHomework(data)
                                }
                            )
                        )
                    }
                }
            }
        )
        appNavigation.dispatch(event)
    }

    fun deleteHomework(model: HomeworkDetails) {
        viewModelScope.launch {
            homeworkRepository.delete(model.id)
            // The message is sent only after delete returns. If delete throws, the message is
            // skipped.
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(R.string.homework_deleted)))
        }
    }
}
