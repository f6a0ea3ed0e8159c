/*
 * Backs the attendance list screen. The saved State holds either a lesson or a time slot, and that
 * choice selects the repository query that feeds items. User actions become events dispatched on
 * the router: opening a prefilled editor, showing an edit/delete choice dialog, and showing a
 * snackbar whose undo re-inserts the deleted row.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize
import unnamed.AttendFullData
import unnamed.AttendRepository
import unnamed.Average
import unnamed.DialogEvent
import unnamed.OpenAttendEditAction
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.SnackbarModel.Action
import unnamed.StateHolder
import unnamed.TextRes.ResText
import unnamed.TimeSlot

class AttendListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val attendRepository: AttendRepository,
    private val appNavigation: ResultRouter
) : StateHolder<AttendListActivityVM.State>(savedStateHandle, "AttendListActivityVM", State()) {

    /**
     * The lesson wins over the time slot. With neither set, the result is a bare MutableLiveData
     * that never emits. It is called once while items is initialised, so the query is fixed by the
     * state at construction.
     */
    fun buildItemSource(): LiveData<List<AttendFullData>> {
        return when {
            state.lesson != null -> attendRepository.observeAttendsByLesson(state.lesson!!.id)
            state.time != null -> attendRepository.observeAttendsByLessonSet(state.time!!.id)
            else -> MutableLiveData()
        }
    }

    /**
     * Identity map that exposes the chosen source as items.
     */
    val items: LiveData<List<AttendFullData>> = Transformations.map(buildItemSource()) { it }

    fun openNewAttendEditor() {
        // A missing lesson or time becomes an empty string. Unlike the edit path, no id or date is
        // passed.
        val data = AttendEditActivityVM.State(
            lesson = state.lesson?.name ?: "",
            timeStart = state.time?.start ?: "",
            timeEnd = state.time?.end ?: "",
        )

        appNavigation.dispatch(OpenAttendEditAction(data))
    }

    fun showItemOptions(data: AttendFullData) {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    options = listOf(ResText(R.string.edit), ResText(R.string.delete)),
                    onClick = { _, which ->
                        when (which) {
                            // which is the index into options, so 0 and 1 must stay in step with
                            // the edit and delete order above.
                            0 -> { // When edit
                                val editData = AttendEditActivityVM.State(
                                    id = data.id,
                                    date = data.date,
                                    lesson = data.lessonName,
                                    timeStart = data.timeStart,
                                    timeEnd = data.timeEnd,
                                )

                                appNavigation.dispatch(OpenAttendEditAction(editData))
                            }
                            1 -> { // When remove
                                // Rebuilt from the ids in the full row, so the same object can be
                                // deleted now and inserted again on undo.
                                val itemData = AttendData(data.id, data.date, data.lessonId, data.timeId)
                                deleteAttend(itemData)

                                appNavigation.dispatch(SnackbarModel(ResText(R.string.deleted),
                                    action = Action(ResText(R.string.undo)) {
                                        // Undo re-inserts the captured row with its original id,
                                        // date, lesson and time ids.
                                        insertAttend(itemData)
                                    }))
                            }
                        }
                    }
                )
            )
        )
    }

    fun insertAttend(data: AttendData) {
        // Launched in viewModelScope and not awaited, so this returns before the write finishes.
        viewModelScope.launch {
            attendRepository.insert(data)
        }
    }

    fun deleteAttend(data: AttendData) {
        // Not awaited either, so the snackbar shows while the delete may still be running.
        viewModelScope.launch {
            attendRepository.delete(data)
        }
    }

    /**
     * Parcelable so it can be written into the saved state handed to StateHolder.
     */
    @Parcelize
    data class State(
        val lesson: Average? = null,
        val time: TimeSlot? = null
    ) : Parcelable
}
