package com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.AttendRepository
import unnamed.DataRefDataToDateDataMapper
import unnamed.DateRepository
import unnamed.DayWeekDao
import unnamed.DayWeekRefDataToDayWeekDataMapper
import unnamed.DialogEvent
import unnamed.NoteRepository
import unnamed.ResultRouter
import unnamed.RoomRef
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.Subject
import unnamed.TextRes
import unnamed.TimetableDataMapper
import unnamed.TimetableEditRoute
import unnamed.TimetableFullData
import unnamed.TimetableRepository
import java.util.Date

class TimetableDayItemFragmentVM(
    savedStateHandle: SavedStateHandle,
    private val timetableRepository: TimetableRepository,
    private val dateRepository: DateRepository,
    private val dayWeekRepository: DayWeekDao,
    private val noteRepository: NoteRepository,
    private val attendRepository: AttendRepository,
    private val dataRefDataToDateDataMapper: DataRefDataToDateDataMapper,
    private val dayWeekRefDataToDayWeekDataMapper: DayWeekRefDataToDayWeekDataMapper,
    private val timetableFullDataToTimetableDataMapper: TimetableDataMapper,
    private val appNavigation: ResultRouter
) : StateHolder<TimetableDayItemFragmentVM.State>(savedStateHandle, "TimetableDayItemFragmentVM") {

    data class State(val dayIndex: Int) : Parcelable {
        /**
         * Must read fields in the same order writeToParcel writes them. Here that is a single Int.
         */
        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dayIndex)
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds the creator through a static field named CREATOR, so this companion name
         * cannot change.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Every add and delete starts its own coroutine in viewModelScope. Their completion order is
     * not fixed here, and they are cancelled when the ViewModel is cleared.
     */
    private fun addTimetable(timetableModel: TimetableFullData) {
        viewModelScope.launch {
            timetableFullDataToTimetableDataMapper.map(timetableModel).let {
                timetableRepository.insertAll(it)
            }
        }
    }

    private fun addModel(timetableModel: TimetableFullData) {
        // This check mirrors the "count > 1" check in deleteModelWithUndo. The timetable row is
        // re-inserted only when that check deleted it, which avoids inserting a row that still
        // exists.
        if (countLinkedItems(timetableModel) <= 1) addTimetable(timetableModel)
        timetableModel.date?.let { addDate(it) }
        timetableModel.dayWeek?.let { addDayWeek(it) }
        timetableModel.note?.let { addNote(it) }
        timetableModel.attend?.let { addAttend(it) }
    }

    private fun deleteAttend(attend: AttendData) {
        viewModelScope.launch {
            attendRepository.deleteAll(attend)
        }
    }

    private fun deleteDate(date: RoomRef) {
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).let {
                dateRepository.deleteAll(it)
            }
        }
    }

    /**
     * Removing the day-week link is done by updating the mapped rows, not deleting them. Undo then
     * inserts them again through insertAll.
     */
    private fun deleteDayWeek(dayWeek: Subject) {
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeek).let {
                dayWeekRepository.updateAll(it)
            }
        }
    }

    private fun deleteNote(note: NoteData) {
        viewModelScope.launch {
            noteRepository.deleteAll(note)
        }
    }

    private fun deleteTimetable(id: Long) {
        viewModelScope.launch {
            timetableRepository.deleteById(id)
        }
    }

    // Sum of the counts reported by the day-of-week link and the date link
    private fun countLinkedItems(timetableModel: TimetableFullData) =
        (timetableModel.dayWeek?.count() ?: 0) + (timetableModel.date?.count() ?: 0)

    /**
     * Note and attend are removed in every case. With more than one linked item only the date and
     * day-week links go and the timetable row stays. Otherwise the whole row is deleted by id.
     */
    private fun deleteModelWithUndo(timetableModel: TimetableFullData) {
        // The count is taken before any delete is launched, so it reflects the model as passed in,
        // not a partly deleted one.
        val count = timetableModel.run { countLinkedItems(timetableModel) }

        timetableModel.note?.let { deleteNote(it) }
        timetableModel.attend?.let { deleteAttend(it) }
        if (count > 1) {
            timetableModel.date?.let { deleteDate(it) }
            timetableModel.dayWeek?.let { deleteDayWeek(it) }
        } else
            deleteTimetable(timetableModel.id)
        // Undo re-adds from the same captured model. That model still holds the note, attend and
        // links that were just removed.
        appNavigation.dispatch(
            SnackbarModel(
                TextRes.Resource(R.string.deleted),
                action = SnackbarModel.SnackbarAction(
                    TextRes.Resource(R.string.undo),
                    lambda = {
                        addModel(timetableModel)
                    }
                )
            )
        )
    }

    /**
     * The date shown is the one passed in, not a date taken from the model.
     */
    fun showDetail(timetableModel: TimetableFullData, date: Date) {
        appNavigation.dispatch(
            Action(
                TimetableDetailActivityVM.State(
                    timetableModel.id,
                    date,
                    timetableModel.dayWeek
                )
            )
        )
    }

    fun showActionsDialog(model: TimetableFullData) {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    items = listOf(TextRes.Resource(R.string.edit), TextRes.Resource(R.string.delete)),
                    onClick = { _, which ->
                        when (which) {
                            // The index matches the position in the items list: 0 is edit and 1 is
                            // delete. Any other index does nothing.
                            0 -> {
                                model.let {
                                    appNavigation.dispatch(
                                        TimetableEditRoute(
                                            TimetableEditActivityVM.State(
                                                timetableId = it.id,
                                                lesson = it.lesson.name,
                                                teacher = it.teacher?.name ?: "",
                                                room = it.room?.name ?: "",
                                                type = it.type?.name ?: "",
                                                timeStart = it.time.start,
                                                timeEnd = it.time.end,
                                                color = it.color,
                                                dateStart = it.dateStart,
                                                dateEnd = it.dateEnd
                                            )
                                        )
                                    )
                                }
                            }
                            1 -> {
                                model.let(::deleteModelWithUndo)
                            }
                        }
                    }
                )
            )
        )
    }

    private fun addAttend(attend: AttendData) {
        viewModelScope.launch { attendRepository.insertAll(attend) }
    }
    private fun addDate(date: RoomRef) {
        viewModelScope.launch {
            dataRefDataToDateDataMapper.map(date).let {
                dateRepository.insertAll(it)
            }
        }
    }
    private fun addDayWeek(dayWeek: Subject) {
        viewModelScope.launch {
            dayWeekRefDataToDayWeekDataMapper.map(dayWeek).let {
                dayWeekRepository.insertAll(it)
            }
        }
    }
    private fun addNote(note: NoteData) {
        viewModelScope.launch { noteRepository.insertAll(note) }
    }
}
