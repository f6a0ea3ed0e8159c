/*
 * Backs the weekend list screen. It exposes the repository's weekends as LiveData and opens the
 * edit screen, blank for a new entry or filled from an item. A tapped item gets an Edit/Delete
 * dialog. Delete removes the row in a coroutine and shows a snackbar whose Undo puts the same
 * object back. The saved state is an empty parcelable under the key "WeekendListActivityVM".
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.weekend.edit.WeekendEditActivityVM
import unnamed.WeekendEditNavigator
import unnamed.DialogEvent
import unnamed.SnackbarModel
import unnamed.ResultRouter
import unnamed.TextRes
import unnamed.StateHolder
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import unnamed.WeekendRepository
import kotlinx.coroutines.launch
import kotlinx.android.parcel.Parcelize

class WeekendListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val weekendRepository: WeekendRepository,
    private val appNavigation: ResultRouter
) : StateHolder<WeekendListActivityVM.EmptyState>(
    savedStateHandle,
    "WeekendListActivityVM",
    EmptyState()
) {

    /**
     * The map is an identity, so the list reaches observers exactly as the repository emits it.
     */
    val weekendList: LiveData<List<WeekendData>> =
        Transformations.map(weekendRepository.getWeekends()) {
            it
        }

    fun openAddWeekend() {
        appNavigation.dispatch(
            WeekendEditNavigator(
                WeekendEditActivityVM.State()
            )
        )
    }

    fun insert(data: WeekendData) {
        // Launched in viewModelScope without awaiting, so the call returns before the row is
        // written; the observed list updates later through the repository LiveData.
        viewModelScope.launch {
            weekendRepository.insert(arrayOf(data))
        }
    }

    fun delete(data: WeekendData) {
        viewModelScope.launch {
            weekendRepository.delete(arrayOf(data))
        }
    }

    fun showItemMenu(data: WeekendData) {
        // The dialog positions follow the listOf order: 0 is Edit and 1 is Delete. Any other
        // position does nothing.
        appNavigation.dispatch(DialogEvent(choice = DialogEvent.Choice(listOf(R.string.edit, R.string.delete)
            .map { TextRes.ResText(it) }) { _, position ->
            when (position) {
                0 -> {
                    // Copies id, name and both dates into the edit state, so the edit screen works
                    // on the existing row rather than a new one.
                    appNavigation.dispatch(
                        WeekendEditNavigator(
                            WeekendEditActivityVM.State(
                                id = data.id,
                                name = data.name,
                                dateStart = data.dateStart,
                                dateEnd = data.dateEnd
                            )
                        )
                    )
                }
                1 -> {
                    // The snackbar is dispatched at once, without waiting for the delete coroutine
                    // to finish.
                    delete(data)
                    appNavigation.dispatch(
                        SnackbarModel(
                            message = TextRes.ResText(R.string.deleted),
                            action = SnackbarModel.Action(TextRes.ResText(R.string.undo)) {
                                // Undo re-inserts the same WeekendData, id included, so the row
                                // comes back as it was before.
                                insert(data)
                            }
                        )
                    )
                }
            }
        }))
    }

    /**
     * Holds no fields. It exists only to satisfy StateHolder's need for a Parcelable state.
     */
    @Parcelize
    class EmptyState : Parcelable
}
