/*
 * ViewModel for a room list screen: it exposes every room with its usage counts as LiveData from
 * the DAO and turns user actions into events dispatched through the router. The per-room menu
 * offers entries based on those counts, then opens the timetable class list, the exam list or the
 * editor, or deletes the room. Deleting shows a snackbar whose undo action inserts the same room
 * again. The saved state class declares no properties.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogEvent
import unnamed.ExamListAction
import unnamed.ResultRouter
import unnamed.RoomDataDao
import unnamed.RoomWithCounts
import unnamed.RoomEditAction
import unnamed.RoomModel
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TimetableClassListAction
import unnamed.TextRes

class RoomListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val roomRepository: RoomDataDao,
    private val appNavigation: ResultRouter
) : StateHolder<RoomListActivityVM.SavedState>(
    savedStateHandle,
    "RoomListActivityVM",
    SavedState()
) {
    //region states
    @Parcelize
    class SavedState : Parcelable
    //endregion

    val rooms: LiveData<List<RoomWithCounts>> = Transformations.map(roomRepository.observeAllItems()) { it }

    /**
     * Launches the insert in viewModelScope and returns before it finishes; the coroutine is
     * cancelled if the ViewModel is cleared first. Here it serves only as the undo for a delete.
     */
    private fun add(data: RoomData) {
        viewModelScope.launch { roomRepository.insertAll(data) }
    }

    /**
     * Like add, this does not wait for the DAO, so the list updates only when the observed
     * LiveData emits again.
     */
    private fun delete(data: RoomData) {
        viewModelScope.launch { roomRepository.deleteAll(data) }
    }

    fun openNewRoomEditor() {
        appNavigation.dispatch(RoomEditAction(RoomEditActivityVM.State()))
    }

    /**
     * Entries are optional, so each one carries a fixed action id and the click handler maps the
     * clicked position through the same list. Example: countTimetable 0, countExam 2 and canDelete
     * false give [(1, used_in_exam), (2, edit)]; which = 0 resolves to id 1 and opens the exam
     * list.
     */
    fun showRoomMenu(data: RoomWithCounts) {
        val isDeleteEnable = data.canDelete
        // The not_used title appears only when the room can be deleted.
        appNavigation.dispatch(DialogEvent(
            title = if (isDeleteEnable) TextRes.ResText(R.string.not_used) else null,
            // first: menu action id, second: label resource
            choice = mutableListOf<Pair<Int, Int>>().apply {
                if (data.countTimetable > 0) {
                    add(0 to R.string.used_in_timetable)
                }
                if (data.countExam > 0) {
                    add(1 to R.string.used_in_exam)
                }
                // Edit is the only entry that is always present.
                add(2 to R.string.edit)
                if (isDeleteEnable) {
                    add(3 to R.string.delete)
                }
            }
                .let { pairs ->
                    DialogEvent.Choice(
                        pairs.map { TextRes.ResText(it.second) }
                    ) { _, which ->
                        when (pairs[which].first) {
                            0 -> appNavigation.dispatch(TimetableClassListAction(
                                TimetableClassListActivityVM.State(
                                    room = RoomModel(data.id, data.name)
                                )
                            ))
                            1 -> appNavigation.dispatch(ExamListAction(
                                ExamListActivityVM.State(
                                    room = RoomModel(data.id, data.name)
                                )
                            ))
                            2 -> appNavigation.dispatch(RoomEditAction(
                                RoomEditActivityVM.State(
                                    id = data.id,
                                    name = data.name
                                )
                            ))
                            3 -> {
                                // Only id and name are copied into RoomData, and undo inserts that
                                // same object again.
                                val removedItem = RoomData(data.id, data.name)
                                delete(removedItem)
                                appNavigation.dispatch(SnackbarModel(
                                    message = TextRes.ResText(R.string.deleted),
                                    action = SnackbarModel.Action(TextRes.ResText(R.string.undo)) {
                                        add(removedItem)
                                    }
                                ))
                            }
                        }
                    }
                }
        ))
    }
}
