/*
 * Holds the screen state for one timetable entry on one date. It exposes LiveData streams for the
 * entry's lesson info, its regular day/week pairs, its extra dates, its custom day/week pairs, its
 * grade statistics and its homework. It also turns user actions into repository writes or
 * navigation. The saved State (id, date) drives every query. Dialogs opened through
 * appNavigation.executeSave hand their results to callbacks, and those callbacks call private save
 * methods that run in viewModelScope and replace the stored lists. Getter helpers read
 * LiveData.value, so they see empty data until a stream has delivered a value.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.detail

import android.os.Parcelable
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM
import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM
import com.renmelor.timetableforstudents.d_core.db.model.AttendData
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.ActivityOutcome
import unnamed.AppDayWeekPickerAction
import unnamed.AppLessonDateAction
import unnamed.AttendRepository
import unnamed.CalendarHelper
import unnamed.DateRepository
import unnamed.Average
import unnamed.DayWeekRepository
import unnamed.DrawableHelper
import unnamed.GradeHelper
import unnamed.GradeStatisticDao
import unnamed.GradeStatisticListItem
import unnamed.GradeStatisticListRoute
import unnamed.LessonData2
import unnamed.OpenGradeStatisticEditAction
import unnamed.HomeworkDetailRoute
import unnamed.HomeworkEditRoute
import unnamed.HomeworkListRoute
import unnamed.HomeworkRepository
import unnamed.HomeworkShortData
import unnamed.NoteRepository
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.ShowDialogEvent
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.TimetableDateInfo
import unnamed.TimetableEditCustomWeekRoute
import unnamed.TimetableEditRoute
import unnamed.TimetableRepository
import java.util.Date

/**
 * The state is kept through StateHolder under the key "TimetableDetailActivityVM". The four
 * helpers are public fields, while the repositories and the router are private and are reached
 * only through the methods below.
 */
class TimetableDetailActivityVM(
    savedStateHandle: SavedStateHandle,
    val timeFormatterHelper: TimeFormatter,
    val gradeHelper: GradeHelper,
    val drawableHelper: DrawableHelper,
    val calendarHelper: CalendarHelper,
    timetableRepository: TimetableRepository,

    private val homeworkRepository: HomeworkRepository,
    private val attendRepository: AttendRepository,
    private val dateRepository: DateRepository,
    private val noteRepository: NoteRepository,
    private val dayWeekRepository: DayWeekRepository,
    private val gradeStatisticRepository: GradeStatisticDao,
    private val appNavigation: ResultRouter,
) : StateHolder<TimetableDetailActivityVM.State>(savedStateHandle, "TimetableDetailActivityVM") {

    @Parcelize
    data class State(
        val id: Long,
        val date: Date,
        val isCancelable: Boolean
    ): Parcelable {
        /**
         * isCancelable is true only when subject and its id are both non-null. For example, a null
         * subject gives State(id, date, false).
         */
        constructor(id: Long, date: Date, subject: LessonData?) :
                this(id, date, subject?.id != null)
    }

    //----------------------------------------------------------------------------------------------
    //-:|:Data sources.
    //----------------------------------------------------------------------------------------------
    val lesson: LiveData<TimetableDateInfo> = Transformations.map(
        timetableRepository.getDayLessons(state.date, state.id)
    ) { it }

    /**
     * Regular day/week pairs for this timetable, read from observeDayWeeksByTimetable. The
     * identity map only re-exposes the repository stream.
     */
    val dayWeeks: LiveData<List<DayWeekData>> = Transformations.map(
        dayWeekRepository.observeDayWeeksByTimetable(state.id)
    ) { it }

    /**
     * Extra dates stored for this timetable entry. hasCurrentDate, getDateList and toggleCancel
     * all read its current value.
     */
    val dates: LiveData<List<DateData>> = Transformations.map(
        dateRepository.observeDates(state.id)
    ) { it }

    /**
     * Custom day/week pairs, read from observeDayWeeks with the same timetable id.
     */
    val customDayWeeks: LiveData<List<DayWeekData>> = Transformations.map(
        dayWeekRepository.observeDayWeeks(state.id)
    ) { it }

    /**
     * switchMap re-subscribes each time lesson emits. With no lesson it returns a MutableLiveData
     * that never gets a value, so observers receive nothing rather than an empty list.
     */
    val gradeStatistics: LiveData<List<GradeStatisticListItem>> = Transformations.switchMap(lesson) { info ->
        if(info?.lesson != null) {
            gradeStatisticRepository
                .getGradesForSubjectLive(info.lesson.id)
        } else {
            MutableLiveData<List<GradeStatisticListItem>>()
        }
    }

    /**
     * Homework is filtered by the shown date, the subject id and the lesson type id, which may be
     * null.
     */
    val homeworks: LiveData<List<HomeworkShortData>> = Transformations.switchMap(lesson) { info ->
        if(info?.lesson != null) {
            homeworkRepository
                .getShortData(state.date, info.lesson.id, info.type?.id)
        } else {
            MutableLiveData<List<HomeworkShortData>>()
        }
    }

    //----------------------------------------------------------------------------------------------
    //:|:Computed properties.
    //----------------------------------------------------------------------------------------------
    fun hasCurrentDate(): Boolean =
        dates.value.orEmpty().any { dateData -> dateData.date == state.date }

    /**
     * Turns the regular pairs into LessonData2 values for the day/week picker and the date picker.
     * The result is empty until dayWeeks has a value.
     */
    private fun getDayWeekList(): List<LessonData2> =
        dayWeeks.value
            .orEmpty()
            .map { dayWeekData -> LessonData2(dayWeekData.day, dayWeekData.week) }

    /**
     * Plain dates handed to the lesson date picker as its current selection.
     */
    fun getDateList(): List<Date> =
        dates.value
            .orEmpty()
            .map { dateData -> dateData.date }

    /**
     * Gives the same result as orEmpty: null data yields an empty list for the custom week screen.
     */
    private fun getCustomDayWeekList(): List<LessonData2> =
        customDayWeeks.value
            ?.map { dayWeekData -> LessonData2(dayWeekData.day, dayWeekData.week) }
            ?: emptyList()

    /**
     * The !! throws NullPointerException when lesson has no value yet or carries no subject.
     * openHomeworkList and openGradeStatisticList both call it.
     */
    fun getLessonSummary(): Average =
        lesson.value?.lesson?.let {
            Average(it.id, it.name, it.color)
        }!!

    //----------------------------------------------------------------------------------------------
    //:|:Node distinct actions.
    //----------------------------------------------------------------------------------------------
    private fun saveDateList(newDates: List<Date>?) {
        // Runs in a coroutine, so the guard reads whatever LiveData values are current when it
        // starts.
        viewModelScope.launch {
            // Refuses only when all three scheduling sources would be empty: the new dates, the
            // regular pairs and the custom pairs. For example, empty newDates with dayWeeks =
            // [Mon/1] passes, and the dates are cleared.
            if(newDates.isNullOrEmpty() &&
                dayWeeks.value.isNullOrEmpty() &&
                customDayWeeks.value.isNullOrEmpty()) {
                // Shows a snackbar and writes nothing, so the stored dates stay as they were.
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.the_day_or_date_must_not_be_empty)))
                return@launch
            }
            // A null list is stored as empty. replaceAll receives the complete new date list for
            // this timetable.
            dateRepository.replaceAll(state.id, newDates ?: emptyList())
        }
    }

    /**
     * This is a suspend function because openTimetableEditCustomWeek calls it from within its
     * executeFlow callback.
     */
    suspend fun saveCustomDayWeekList(newData: List<LessonData2>?) {
        // Uses the same guard as saveDateList, but with the custom pairs as the new data and the
        // dates and regular pairs as the others.
        if(newData.isNullOrEmpty() &&
            dates.value.isNullOrEmpty() &&
            dayWeeks.value.isNullOrEmpty()) {
            appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.the_day_or_date_must_not_be_empty)))
            return
        }
        // Every custom pair is rebuilt as DayWeekData with id 0L and this timetable's id.
        val newCustomDayWeek = (newData?.map { dayWeekData ->
            DayWeekData(
                id = 0L,
                day = dayWeekData.day,
                week = dayWeekData.week,
                timetableId = state.id,
            )}?: emptyList())
        // The current regular pairs are rebuilt the same way, so that the single replaceDayWeeks
        // call receives both kinds.
        val oldIrregular = dayWeeks.value?.map { dayWeekData ->
            DayWeekData(
                id = 0L,
                day = dayWeekData.day,
                week = dayWeekData.week,
                timetableId = state.id,
            )}?: emptyList()
        // New custom pairs come first and regular pairs follow. For example, [Tue/2] plus existing
        // [Mon/1] gives [Tue/2, Mon/1].
        val updatedList = newCustomDayWeek + oldIrregular
        dayWeekRepository.replaceDayWeeks(
            state.id,
            updatedList
        )
    }

    /**
     * Mirror of saveCustomDayWeekList for the regular pairs chosen in the day/week picker. It is
     * launched in viewModelScope because its caller is a plain callback.
     */
    private fun saveDayList(newData: List<LessonData2>?) {
        viewModelScope.launch {
            // The guard here checks the new regular pairs against the dates and the custom pairs.
            if(newData.isNullOrEmpty() &&
                dates.value.isNullOrEmpty() &&
                customDayWeeks.value.isNullOrEmpty()) {
                appNavigation.dispatch(SnackbarModel(TextRes.ResText(R.string.the_day_or_date_must_not_be_empty)))
                return@launch
            }
            // The new regular pairs are rebuilt with id 0L and the current timetable id.
            val newIrregular = (newData?.map { dayWeekData ->
                DayWeekData(
                    id = 0L,
                    day = dayWeekData.day,
                    week = dayWeekData.week,
                    timetableId = state.id,
                )
            } ?: emptyList())
            // The existing custom pairs are carried over unchanged in content, so that
            // replaceDayWeeks gets both kinds.
            val oldCustomDayWeek = customDayWeeks.value?.map { dayWeekData ->
                DayWeekData(
                    id = 0L,
                    day = dayWeekData.day,
                    week = dayWeekData.week,
                    timetableId = state.id,
                )
            } ?: emptyList()
            // Regular pairs come first here, followed by the custom pairs.
            val updatedList = newIrregular + oldCustomDayWeek
            dayWeekRepository.replaceDayWeeks(
                state.id,
                updatedList
            )
        }
    }


    /**
     * Treats the extra dates as a set keyed by the shown date. A matching entry is deleted, and a
     * missing one is inserted.
     */
    fun toggleCancel() {
        viewModelScope.launch {
            // The match uses Date equality, so a stored date must equal state.date to the
            // millisecond.
            val needDelete = dates.value
                .orEmpty()
                .firstOrNull { date -> date.date == state.date }

            // Deletes only the first match. Any further rows with the same date stay.
            if(needDelete != null) {
                dateRepository.delete(arrayOf(needDelete))

            } else {
                // Inserts a new row with id 0L for the shown date and timetable.
                dateRepository.insert(arrayOf(DateData(
                    id = 0L,
                    date = state.date,
                    timetableId = state.id,
                )))
            }
        }
    }

    fun toggleAttend() {
        viewModelScope.launch {
            lesson
                .value
                .let { lesson ->
                    val subjectId = lesson?.lesson?.id
                    val timeId = lesson?.time?.id
                    // Nothing is written unless both the subject id and the time id are known. An
                    // existing attend record is removed.
                    if(subjectId != null && timeId != null) {
                        // The attend id from the loaded lesson decides the direction of the
                        // toggle: delete when present, insert when absent.
                        val attendId = lesson?.attend?.id
                        if(attendId != null) {
                            // The record passed to delete combines the stored attend id with the
                            // current date, subject id and time id.
                            attendRepository.delete(AttendData(
                                attendId,
                                state.date,
                                subjectId,
                                timeId
                              )
                            )
                        } else {
                            // A new attendance record is created with id 0L for this date, subject
                            // and time.
                            attendRepository.insert(AttendData(
                                0L,
                                state.date,
                                subjectId,
                                timeId
                            ))
                        }
                    }
                }
        }
    }

    /**
     * The id argument comes from the caller. showInputDialog passes the id of the note it captured
     * when the dialog opened.
     */
    private fun deleteNote(id: Long) {
        viewModelScope.launch {
            lesson
                .value
                .let { lesson ->
                    val subjectId = lesson?.lesson?.id
                    val timeId = lesson?.time?.id
                    if(subjectId != null && timeId != null) {
                        // Nothing is deleted when the loaded note, or its text, is null. Otherwise
                        // the record is built from that text and the given id.
                        lesson?.note?.text?.let {
                            noteRepository.delete(arrayOf(
                                NoteData(
                                    id = id,
                                    text = it,
                                    date = state.date,
                                    lessonId = subjectId,
                                    timeId = timeId
                                )))
                        }
                    }
                }
        }
    }

    /**
     * A null id means no note existed when the dialog opened, so the note is inserted. Otherwise
     * the existing row is updated.
     */
    private fun writeNote(note: String, id: Long?) {
        viewModelScope.launch {
            lesson
                .value
                .let { lesson ->
                    val subjectId = lesson?.lesson?.id
                    val timeId = lesson?.time?.id
                    if(subjectId != null && timeId != null) {
                        if(id == null) {
                            // take(1024) caps the new note at the dialog's counterValue of 1024
                            // characters.
                            noteRepository.insert(arrayOf(NoteData(
                                id = 0L,
                                text = note.take(1024),
                                date = state.date,
                                lessonId = subjectId,
                                timeId = timeId
                            )))
                        } else {
                            // The update sends the dialog text as given, together with the
                            // captured id, the date, the subject and the time.
                            noteRepository.update(arrayOf(
                                NoteData(
                                    id = id,
                                    text = note,
                                    date = state.date,
                                    lessonId = subjectId,
                                    timeId = timeId
                                )))
                        }
                    }
                }
        }
    }

    //----------------------------------------------------------------------------------------------
    //:|:Bind dumb dialogs. Get result
    //----------------------------------------------------------------------------------------------
    fun showInputDialog() {
        // The dialog is shown from a coroutine because executeSave is called inside
        // viewModelScope.launch.
        viewModelScope.launch {
            // Snapshot of the note taken before the dialog opens. Later callbacks use this id even
            // if lesson changes meanwhile.
            val noteData = lesson.value?.note
            // The multi-line text dialog opens with the current note text and a 1024-character
            // counter. A Delete neutral button appears only when a note exists.
            appNavigation.executeSave(
                ShowDialogEvent(
                    AppInputDialogVM.State(
                        title = TextRes.ResText(R.string.note),
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        hint = null,
                        text = lesson.value?.note?.text.orEmpty(),
                        neutralText = TextRes.ResText(R.string.delete).takeIf { noteData != null },
                        counterValue = 1024
                    )
                )
            ) { input ->
                when(input) {
                    is AppInputDialogVM.InputDialogAction.ReturnValue -> {
                        // Saves the returned text. It is an insert when no note was captured and
                        // an update of that note otherwise.
                        writeNote(input.value, noteData?.id)
                    }
                    // Deletes the note only if one was captured. With no note the neutral button
                    // is hidden anyway.
                    AppInputDialogVM.InputDialogAction.NeutralClick -> {
                        noteData?.id?.let { deleteNote(it) }
                    }
                    // Dismissing the dialog leaves the note untouched.
                    AppInputDialogVM.InputDialogAction.Dismiss -> {
                        //no-op
                    }
                }
            }
        }
    }

    /**
     * Opens the day/week picker preloaded with the current regular pairs.
     */
    fun showDaysDialog() {
        viewModelScope.launch {
            appNavigation.executeSave(
                AppDayWeekPickerAction(
                    AppDayWeekPickerVM.State(
                        list = getDayWeekList()
                    )
            )) { event ->
                if (event is AppDayWeekPickerVM.DayWeekPickerAction.SetResult) {
                    // Only a SetResult event saves anything. All other picker events are ignored.
                    saveDayList(event.value)
                }
            }
        }
    }

    /**
     * Opens the date picker with the calendar helper, the regular pairs and the current extra
     * dates, so it can show both.
     */
    fun openLessonDatePicker() {
        viewModelScope.launch {
            appNavigation.executeSave(
                AppLessonDateAction(
                    AppLessonDatePickerVM.State(
                        calendarHelper,
                        getDayWeekList(),
                        getDateList()
            ))) { event ->
                    when (event) {
                        // Clear still goes through saveDateList's guard, so it is refused when no
                        // day/week pairs remain.
                        AppLessonDatePickerVM.AppLessonDateEvent.Clear -> saveDateList(emptyList())
                        is AppLessonDatePickerVM.AppLessonDateEvent.ValuesChanged -> {
                            // Replaces the stored dates with the picker's full selection.
                            saveDateList(event.value)
                        }
                        // Dismissing the picker writes nothing.
                        AppLessonDatePickerVM.AppLessonDateEvent.Dismiss -> {
                            //no-op
                        }
                    }
                }
        }
    }

    //----------------------------------------------------------------------------------------------
    //:|:Node Swifty action (Just simple open screen behavior. Dispatch ignore result).
    //----------------------------------------------------------------------------------------------
    fun openAddHomework() {
        // This still dispatches when lesson is null, with empty subject and type names and the
        // shown date.
        lesson.value.let { lesson ->
            appNavigation.dispatch(
                HomeworkEditRoute(
                    HomeworkEditActivityVM.State(
                        subject = lesson?.lesson?.name.orEmpty(),
                        subjectType = lesson?.type?.name.orEmpty(),
                        date = state.date
                    )
                )
            )
        }
    }

    /**
     * Depends on getLessonSummary, so it throws when no lesson with a subject is loaded.
     */
    fun openHomeworkList() {
        appNavigation.dispatch(HomeworkListRoute(
            HomeworkListActivityVM.State(
                getLessonSummary()
            )
        ))
    }

    /**
     * Only the homework id is passed. The detail screen receives nothing else from here.
     */
    fun openHomeworkDetail(data: HomeworkShortData) {
        appNavigation.dispatch(HomeworkDetailRoute(
            HomeworkDetailActivityVM.State(
                id = data.id
        )))
    }

    /**
     * Passes the shown date and the subject name, which is empty when no lesson is loaded.
     */
    fun openGradeStatisticEdit() {
        appNavigation.dispatch(
            OpenGradeStatisticEditAction(
                GradeStatisticEditActivityVM.State(
                    date = state.date,
                    subject = lesson.value?.lesson?.name.orEmpty(),
        )))
    }

    /**
     * Like openHomeworkList, this relies on getLessonSummary and throws without a loaded subject.
     */
    fun openGradeStatisticList() {
        appNavigation.dispatch(
            GradeStatisticListRoute(
                GradeStatisticListActivityVM.State(
                    lesson = getLessonSummary()
        )))
    }

    /**
     * Does nothing until lesson has a value. It then copies the entry's timetableId, its texts,
     * colour and date range into the edit screen.
     */
    fun openTimetableEdit() {
        lesson.value?.let { lesson ->
            appNavigation.dispatch(
                TimetableEditRoute(
                    TimetableEditActivityVM.State(
                        id = lesson.timetableId,
                        subject = lesson.lesson?.name.orEmpty(),
                        teacher = lesson.teacher?.name.orEmpty(),
                        room = lesson.room?.name.orEmpty(),
                        type = lesson.type?.name.orEmpty(),
                        timeStart = lesson.time?.start.orEmpty(),
                        timeEnd = lesson.time?.end.orEmpty(),
                        color = lesson.color,
                        dateStart = lesson.dateStart,
                        dateEnd = lesson.dateEnd
            )))
        }
    }

    /**
     * Uses id 0 and omits dateStart and dateEnd, so the edit screen starts from a copy of the
     * texts and colour only.
     */
    fun openNewTimetableEdit() {
        lesson.value?.let { lesson ->
            appNavigation.dispatch(
            TimetableEditRoute(
                TimetableEditActivityVM.State(
                    id = 0,
                    subject = lesson.lesson?.name.orEmpty(),
                    teacher = lesson.teacher?.name.orEmpty(),
                    room = lesson.room?.name.orEmpty(),
                    type = lesson.type?.name.orEmpty(),
                    timeStart = lesson.time?.start.orEmpty(),
                    timeEnd = lesson.time?.end.orEmpty(),
                    color = lesson.color
            )))
        }
    }

    /**
     * executeFlow delivers outcomes to the callback, and only NewIntent outcomes are handled.
     */
    fun openTimetableEditCustomWeek() {
        viewModelScope.launch {
            appNavigation.executeFlow(
                TimetableEditCustomWeekRoute(
                    TimetableEditCustomWeekActivityVM.State(
                        list = getCustomDayWeekList()
            ))) { event ->
                if (event is ActivityOutcome.NewIntent) {
                    // The cast throws ClassCastException if value is some other type. A null value
                    // reaches saveCustomDayWeekList as null, which is saved as an empty custom
                    // list unless the guard refuses it.
                    val customWeek = event.value as TimetableEditCustomWeekActivityVM.State?
                    saveCustomDayWeekList(customWeek?.list)
                }
            }
        }
    }
}
