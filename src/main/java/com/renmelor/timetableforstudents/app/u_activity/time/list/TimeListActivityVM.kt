/*
 * Exposes the stored time slots as LiveData and turns a tap on one slot into a choice dialog that
 * is dispatched through the router. Which options the dialog holds depends on how often the slot
 * is referenced by timetable, attendance and note entries. Picking an option either dispatches a
 * navigation action carrying the slot, or deletes the slot and dispatches an undo snackbar that
 * inserts it again. Inserts and deletes run as coroutines in viewModelScope, so callers never wait
 * for them.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.list

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import kotlinx.coroutines.launch
import unnamed.DialogEvent
import unnamed.OpenAttendListAction
import unnamed.OpenNoteListAction
import unnamed.OpenTimeEditAction
import unnamed.OpenTimetableClassListAction
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimeDataItem
import unnamed.TimeRepository
import unnamed.TimeSlot

/**
 * Passes EmptyState as the initial saved state because this screen has nothing of its own to
 * restore.
 */
class TimeListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val timeRepository: TimeRepository,
    private val appNavigation: ResultRouter
) : StateHolder<TimeListActivityVM.EmptyState>(savedStateHandle, "TimeListActivityVM", EmptyState()) {
    /**
     * The identity lambda passes each list from the repository through unchanged, so observers
     * receive the repository's list as it is.
     */
    val timeList: LiveData<List<TimeDataItem>> = Transformations.map(timeRepository.getList()) { it }

    /**
     * Called only from the snackbar's undo action. It returns at once, and the insert finishes
     * later on viewModelScope.
     */
    private fun add(data: TimeData) {
        viewModelScope.launch {
            timeRepository.insert(data)
        }
    }

    /**
     * Launches the delete and returns at once, so the snackbar in showItemOptions is dispatched
     * without waiting for the delete to finish.
     */
    private fun delete(data: TimeData) {
        viewModelScope.launch {
            timeRepository.delete(data)
        }
    }

    /**
     * Passes a default editor State with no id, so the editor starts an empty entry.
     */
    fun openNewTimeEditor() {
        appNavigation.dispatch(OpenTimeEditAction(TimeEditActivityVM.State()))
    }

    /**
     * A nonzero count means the slot is referenced. For example, timetableCount 2 with the other
     * counts 0 gives the options used_in_timetable and edit, with no title and no delete option.
     */
    fun showItemOptions(item: TimeDataItem) {
        val isUsedInTimetable = item.timetableCount != 0
        val isUsedInAttendance = item.attendCount != 0
        val isUsedInNote = item.noteCount != 0

        // Option ids: 0 timetable, 1 attendance, 2 note, 3 edit, 4 delete
        val arr: MutableList<Pair<Int, Int>> = mutableListOf()

        if (isUsedInTimetable)
            arr.add(0 to R.string.used_in_timetable)

        if (isUsedInAttendance)
            arr.add(1 to R.string.used_in_attendance)

        if (isUsedInNote)
            arr.add(2 to R.string.used_in_note)

        arr.add(3 to R.string.edit)

        // Delete is offered, and the not_used title is shown, only when all three counts are zero.
        // A slot that is still referenced, as of these counts, cannot be deleted from this dialog.
        if (!(isUsedInTimetable || isUsedInAttendance || isUsedInNote))
            arr.add(4 to R.string.delete)

        appNavigation.dispatch(
            DialogEvent(
                title = if (!(isUsedInTimetable || isUsedInAttendance || isUsedInNote)) TextRes.ResText(R.string.not_used) else null,
                choice = DialogEvent.Choice(
                    options = arr.map { TextRes.ResText(it.second) }
                ) { _, number ->
                    when (arr[number].first) {
                        // The callback's number is a position in arr, and arr[number].first maps
                        // it back to the fixed option id. Positions move when options are left
                        // out. For example, when only noteCount is nonzero, position 0 is id 2 and
                        // position 1 is id 3.
                        0 -> {
                            // Opens the timetable class list with this slot's id, start and end as
                            // its time.
                            appNavigation.dispatch(
                                OpenTimetableClassListAction(
                                    TimetableClassListActivityVM.State(
                                        time = TimeSlot(
                                            item.id,
                                            item.start,
                                            item.end
                                        )
                                    )
                                )
                            )
                        }

                        1 -> {
                            appNavigation.dispatch(
                                OpenAttendListAction(
                                    AttendListActivityVM.State(
                                        time = TimeSlot(
                                            item.id,
                                            item.start,
                                            item.end
                                        )
                                    )
                                )
                            )
                        }

                        2 -> {
                            appNavigation.dispatch(
                                OpenNoteListAction(
                                    NoteListActivityVM.State(
                                        time = TimeSlot(
                                            item.id,
                                            item.start,
                                            item.end
                                        )
                                    )
                                )
                            )
                        }

                        // Prefills the editor with this slot. A null number becomes empty text.
                        3 -> {
                            appNavigation.dispatch(
                                OpenTimeEditAction(
                                    TimeEditActivityVM.State(
                                        id = item.id,
                                        numberText = item.number?.toString() ?: "",
                                        start = item.start,
                                        end = item.end
                                    )
                                )
                            )
                        }

                        4 -> {
                            // Rebuilds the TimeData from the item's id, start, end and number, in
                            // that order. The same object is kept for the undo action, so the
                            // reinserted row has the original id.
                            TimeData(
                                item.id,
                                item.start,
                                item.end,
                                item.number
                            ).also {
                                delete(it)

                                // Dispatched right after the delete is launched. Its undo action
                                // calls add with the exact TimeData that was deleted.
                                appNavigation.dispatch(
                                    SnackbarModel(
                                        message = TextRes.ResText(R.string.deleted),
                                        action = SnackbarModel.Action(
                                            text = TextRes.ResText(R.string.undo),
                                            onClick = {
                                                add(it)
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Carries no data. Its parcel holds only one marker int, which writeToParcel writes and
     * createFromParcel reads back.
     */
    class EmptyState : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel): EmptyState? {
                // writeToParcel always writes 1, so reading it back gives a new EmptyState. A zero
                // would give null.
                return if (parcel.readInt() != 0) {
                    EmptyState()
                } else {
                    null
                }
            }

            /**
             * Returns an array of the requested size filled with nulls, for the parcel framework
             * to fill.
             */
            override fun newArray(size: Int): Array<EmptyState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
