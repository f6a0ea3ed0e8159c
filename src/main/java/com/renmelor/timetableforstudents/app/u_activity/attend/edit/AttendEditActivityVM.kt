/*
 * Backs a screen for adding or editing one attendance record, made of a date, a lesson name and a
 * start and end time. On creation it loads lesson names and time slots concurrently. The pick
 * methods dispatch picker events through appNavigation, and their callbacks write the chosen
 * values back into state through the setters. done() resolves a lesson id and a time id in
 * parallel and rejects a date that lesson already uses, then inserts or updates an AttendData and
 * dispatches a result message. State is Parcelable and is written and read field by field in a
 * fixed order.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AbstractBase
import unnamed.AppPrefInteractor
import unnamed.AttendRepository
import unnamed.CalendarHelper
import unnamed.DatePickerDialogBuilder
import unnamed.DialogEvent
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.RouteEvent
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes
import unnamed.TextRes.PlainText
import unnamed.TextRes.ResText
import unnamed.TimeFormatter
import unnamed.TimeRepository
import java.util.Date

internal class AttendEditActivityVM(
    state: SavedStateHandle,
    private val attendRepository: AttendRepository,
    private val lessonRepository: LessonRepository,
    private val timeRepository: TimeRepository,
    private val timeFormatterHelper: TimeFormatter,
    private val isNotEmptyValidator: NotEmptyValidator,
    private val calendarHelper: CalendarHelper,
    private val appPrefInteractor: AppPrefInteractor,
    private val appNavigation: ResultRouter
) : ExitConfirmViewModel<AttendEditActivityVM.State>(
    appNavigation,
    state,
    "AttendEditActivityVM",
    State()
) {

    private val _lessonNames: MutableLiveData<List<String?>> = MutableLiveData()
    val lessonNames: LiveData<List<String?>> = _lessonNames

    /**
     * timeData and timeLabels are parallel lists: timeLabels[i] is the formatted range of
     * timeData[i]. pickTimeSlot depends on this index match. Both stay empty until the init
     * coroutine finishes, so an early pickTimeSlot shows list_is_empty.
     */
    private var timeData: List<TimeData> = emptyList()
    private var timeLabels: List<String> = emptyList()

    init {
        viewModelScope.launch {
            // Both async blocks start before either is awaited, so the two repository queries run
            // concurrently.
            val lessonNamesAsync = async { lessonRepository.getAllNames() }
            val timeDataAsync = async { timeRepository.getAll() }
            _lessonNames.value = lessonNamesAsync.await()
            timeData = timeDataAsync.await()
            timeLabels = timeData.map { timeFormatterHelper.formatTimeRange(it.start, it.end) }
        }
    }

    fun getSelectedDate(): Date? {
        return state.date
    }

    fun getLesson(): String {
        return state.lesson
    }

    fun getTimeEnd(): String {
        return state.timeEnd
    }

    fun getTimeFormatterHelper(): TimeFormatter {
        return timeFormatterHelper
    }

    fun getTimeStart(): String {
        return state.timeStart
    }

    /**
     * Times are compared as strings, so the order is only chronological for equal-width,
     * zero-padded text such as "09:30" < "10:00". An end that wrapped past midnight in
     * pickStartTime, for example start "23:50" and end "00:35", fails this check.
     */
    fun isValid(): Boolean {
        val lesson = getLesson().trim()
        return isNotEmptyValidator.isValid(lesson)
            && getTimeStart().isNotEmpty()
            && getTimeEnd().isNotEmpty()
            && getTimeStart() < getTimeEnd()
            && getSelectedDate() != null
    }

    fun setDate(date: Date?) {
        updateState(state.copy(date = date))
    }

    fun setLesson(value: String) {
        updateState(state.copy(lesson = value))
    }

    fun setTimeEnd(value: String) {
        updateState(state.copy(timeEnd = value))
    }

    fun setTimeStart(value: String) {
        updateState(state.copy(timeStart = value))
    }

    fun done() {
        // isLoading blocks a second submission while one is running. It is reset on every early
        // return but stays true after a successful save.
        if (state.isLoading) {
            return
        }
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            val data = getLesson().trim()
            val date = getSelectedDate()
            val lessonIdAsync = async {
                lessonRepository.insertOrGetId(data.take(256))
            }
            val timeIdAsync = async {
                timeRepository.findId(getTimeStart(), getTimeEnd())
            }
            val lessonId = lessonIdAsync.await()
            val timeId = timeIdAsync.await()
            // If either lookup yields null or no date is set, loading is cleared without any
            // message.
            if (lessonId == null || timeId == null || date == null) {
                updateState(state.copy(isLoading = false))
                return@launch
            }
            // Membership uses Date equality, so only a date with exactly the same millisecond
            // value counts as taken.
            val isDateFree = date !in attendRepository.getAttendDates(lessonId)
            // When editing, keeping the record's own original date and lesson is not a conflict
            val isSameLesson = data.take(256) == initialState.lesson.trim().take(256)
            // For a new record, any taken date is rejected. When editing, a taken date is accepted
            // only if both the date and the trimmed lesson equal initialState. For example,
            // changing only the time of the record "Math" on its own day finds that day taken by
            // the record itself, yet it passes.
            if ((state.isNew && !isDateFree) || (state.isEditing && !(date == initialState.date && isSameLesson) && !isDateFree)) {
                appNavigation.dispatch(SnackbarModel(ResText(R.string.set_another_date)))
                updateState(state.copy(isLoading = false))
                return@launch
            }
            // The id comes from state, and the isNew flag decides between insert and update.
            val attend = AttendData(
                id = state.id,
                date = date,
                lessonId = lessonId,
                timeId = timeId
            )
            if (state.isNew) {
                attendRepository.insert(attend)
            } else {
                attendRepository.update(attend)
            }
            val resId = if (state.isEditing) R.string.edited else R.string.added
            appNavigation.dispatch(ShowMessageCommand(ResText(resId = resId)))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    fun pickDate() {
        // The dialog opens on the current selection. DatePickerDialog reports a zero-based month,
        // which is passed unchanged to calendarHelper.createDate.
        val pickDateEvent = DatePickerDialogBuilder(
            getSelectedDate(),
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                setDate(calendarHelper.createDate(year, month, dayOfMonth))
            },
            null
        )
        appNavigation.dispatch(pickDateEvent)
    }

    fun pickEndTime() {
        val pickEndTime = RouteEvent(
            initialTime = getTimeEnd(),
            onTimeSelected = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                val timeString = timeFormatterHelper.formatHourAndMinute(hour, minute)
                setTimeEnd(timeString)
            }
        )
        appNavigation.dispatch(pickEndTime)
    }

    fun pickTimeSlot() {
        val appEvent: AbstractBase =
            if (timeLabels.isNotEmpty()) {
                val labels: List<TextRes> = timeLabels.map { PlainText(it) }
                DialogEvent(
                    choice = DialogEvent.Choice(labels) { _, index ->
                        val time = timeData[index]
                        val timeStart = time.start
                        val timeEnd = time.end
                        setTimeStart(timeStart)
                        setTimeEnd(timeEnd)
                    }
                )
            } else {
                ShowMessageCommand(
                    ResText(
                        resId = R.string.list_is_empty
                    )
                )
            }
        appNavigation.dispatch(appEvent)
    }

    fun pickStartTime() {
        val pickTime = RouteEvent(
            initialTime = getTimeStart(),
            onTimeSelected = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                setTimeStart(timeFormatterHelper.formatHourAndMinute(hour, minute))
                // The end time is the start plus the lesson limit in minutes, with overflow
                // carried into hours and wrapped at 24. For example, 10:15 with a limit of 90
                // gives totalMinutes 105, endHour 11 and endMinute 45, so the end is 11:45.
                // Starting at 23:50 with a limit of 45 gives an end of 0:35.
                val totalMinutes = minute + appPrefInteractor.getLessonLimit()
                val endHour = hour + totalMinutes / 60
                val endHour24 = endHour % 24
                val endMinute = totalMinutes % 60
                setTimeEnd(timeFormatterHelper.formatHourAndMinute(endHour24, endMinute))
            }
        )
        appNavigation.dispatch(pickTime)
    }

    data class State(
        override val id: Long = 0L,
        val date: Date? = null,
        val lesson: String = "",
        val timeStart: String = "",
        val timeEnd: String = "",
        val isLoading: Boolean = false
    ) : EditableState {

        /**
         * The write order must match the read order in createFromParcel exactly, or the fields
         * will be misread.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeSerializable(date)
            dest.writeString(lesson)
            dest.writeString(timeStart)
            dest.writeString(timeEnd)
            dest.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // The strings are always written non-null, so the !! reads do not throw for
                // parcels written by writeToParcel.
                return State(
                    id = parcel.readLong(),
                    date = parcel.readSerializable() as Date?,
                    lesson = parcel.readString()!!,
                    timeStart = parcel.readString()!!,
                    timeEnd = parcel.readString()!!,
                    isLoading = false.also { parcel.readInt() }
                )
            }

            /**
             * Required by Parcelable.Creator; it returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
