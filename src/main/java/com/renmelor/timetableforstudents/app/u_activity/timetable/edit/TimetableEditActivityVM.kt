/*
 * Backs the screen that creates or edits one timetable entry: subject, teacher, room, type, time
 * range, colour, date range, and the days, custom-week days and single dates it falls on. Every
 * edit goes through update into an immutable State that the ExitConfirmViewModel base receives
 * together with the SavedStateHandle. The init block first loads the stored day and date lists for
 * an existing entry, then fills the name LiveData and the time list that the pickers use. Picker
 * methods dispatch dialogs or routes through navigation and write their results back through the
 * setters. done resolves the names to ids, saves the entry, then replaces its day-week and date
 * rows.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM
import com.renmelor.timetableforstudents.app.u_dialog.appcolor.AppColorPickerVM
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM
import com.renmelor.timetableforstudents.app.u_dialog.applessondate.AppLessonDatePickerVM
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AppColorPickerAction
import unnamed.AppDayWeekPickerAction
import unnamed.AppLessonDateAction
import unnamed.AppPrefInteractor
import unnamed.CalendarHelper
import unnamed.DatePickerDialogBuilder
import unnamed.DateRepository
import unnamed.DayWeekRepository
import unnamed.DialogEvent
import unnamed.EmptyStateHolder
import unnamed.DrawableHelper
import unnamed.EntityState
import unnamed.ExitConfirmViewModel
import unnamed.ActivityOutcome
import unnamed.LessonData2
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.RoomDataDao
import unnamed.RouteEvent
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TeacherRepository
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.TimeRepository
import unnamed.TimetableEditCustomWeekRoute
import unnamed.TimetableRepository
import unnamed.TypeInteractor
import java.util.Date

class TimetableEditActivityVM(
    savedStateHandle: SavedStateHandle,
    val appPreferences: AppPrefInteractor,
    val drawableHelper: DrawableHelper,
    val timeFormatterHelper: TimeFormatter,
    val calendarHelper: CalendarHelper,
    val isNotEmptyValidator: NotEmptyValidator,
    private val dayWeekRepository: DayWeekRepository,
    private val dateRepository: DateRepository,
    private val timetableRepository: TimetableRepository,
    private val lessonRepository: LessonRepository,
    private val teacherRepository: TeacherRepository,
    private val roomRepository: RoomDataDao,
    private val typeRepository: TypeInteractor,
    private val timeRepository: TimeRepository,
    appNavigation: ResultRouter
) : ExitConfirmViewModel<TimetableEditActivityVM.State>(appNavigation, savedStateHandle, "TimetableEditActivityVM", State()) {
    /**
     * Every field has a default, so State() is the blank value handed to the base class. dayList
     * and dayCustomWeekList hold day/week pairs as LessonData2, and dateList holds single dates.
     * isLoading is the flag that done uses to reject a second save while one is running.
     */
    @Parcelize
    data class State(
        override val id: Long = 0,
        val subject: String = "",
        val teacher: String = "",
        val room: String = "",
        val type: String = "",
        val timeStart: String = "",
        val timeEnd: String = "",
        val color: Int? = null,
        val dayList: List<LessonData2> = listOf(),
        val dateList: List<Date> = listOf(),
        val dayCustomWeekList: List<LessonData2> = listOf(),
        val dateStart: Date? = null,
        val dateEnd: Date? = null,
        val isLoading: Boolean = false
    ) : EntityState, Parcelable

    /**
     * Each private MutableLiveData is written only by the init block and exposed read-only through
     * the LiveData beside it. The lists are the stored names returned by each repository.
     */
    private val _lessonNames = MutableLiveData<List<String>>()
    val lessonNames: LiveData<List<String>> = _lessonNames
    private val _teacherNames = MutableLiveData<List<String>>()
    val teacherNames: LiveData<List<String>> = _teacherNames
    private val _roomNames = MutableLiveData<List<String>>()
    val roomNames: LiveData<List<String>> = _roomNames
    private val _typeNames = MutableLiveData<List<String>>()
    val typeNames: LiveData<List<String>> = _typeNames

    /**
     * timeList and timeTextList stay index-aligned because the text list is mapped from timeList
     * in the same order. pickTimeFromList depends on this when it looks up the chosen row by its
     * index.
     */
    private var timeList : List<TimeData> = emptyList()
    private var timeTextList : List<TextRes.PlainText> = emptyList()

    /**
     * These getters read straight from the current state, so they always reflect the latest
     * update, with no copy kept here.
     */
    val color: Int?
        get() = state.color
    val dateEnd: Date?
        get() = state.dateEnd
    private val dateList: List<Date>
        get() = state.dateList
    val dateStart: Date?
        get() = state.dateStart
    private val dayCustomWeekList: List<LessonData2>
        get() = state.dayCustomWeekList
    val dayList: List<LessonData2>
        get() = state.dayList
    val room: String
        get() = state.room
    val subject: String
        get() = state.subject
    val teacher: String
        get() = state.teacher
    val timeEnd: String
        get() = state.timeEnd
    val timeStart: String
        get() = state.timeStart
    val type: String
        get() = state.type

    // Предмет и время заданы, и выбран хотя бы один день или дата
    val canSave: Boolean
        get() = subject.isNotEmpty() && timeStart.isNotEmpty() && timeEnd.isNotEmpty() &&
                (dayList.isNotEmpty() || dateList.isNotEmpty() || dayCustomWeekList.isNotEmpty())

    /**
     * The same router is passed to the base class and kept here for the dispatch and execute calls
     * below.
     */
    private val navigation = appNavigation
    init {
        viewModelScope.launch {
            // Stored days and dates are loaded only when all three lists are still empty. Lists
            // already present in state are therefore not overwritten.
            if (state.isExisting && state.dayList.isEmpty() && state.dateList.isEmpty() && state.dayCustomWeekList.isEmpty()) {
                // The three queries start together, and each result is applied as soon as it is
                // awaited, in the order days, dates, custom-week days.
                val dayWeekJob = async { dayWeekRepository.getDayWeeksOnce(state.id) }
                val dateJob = async { dateRepository.getDates(state.id) }
                val dayCustomWeekJob = async { dayWeekRepository.getDayWeeks(state.id) }
                val dayList = dayWeekJob.await()
                setDayList(dayList.map { pData -> LessonData2(pData.day, pData.week) })
                viewState = viewState.copy(dayList = dayList.map { pData -> LessonData2(pData.day, pData.week) })
                val dateList = dateJob.await()
                setLessonDates(dateList)
                viewState = viewState.copy(dateList = dateList)
                val dayList2 = dayCustomWeekJob.await()
                setDayCustomWeekList(dayList2.map { pData -> LessonData2(pData.day, pData.week) })
                viewState = viewState.copy(dayCustomWeekList = dayList2.map { pData -> LessonData2(pData.day, pData.week) })
            }

            // The name and time queries run in parallel, and each LiveData is set when its own job
            // is awaited. A slow lesson query therefore delays the later values too.
            val lessonJob = async { lessonRepository.getAllNames() }
            val teacherJob = async { teacherRepository.getAllTeacherNames() }
            val roomJob = async { roomRepository.findAllNames() }
            val typeJob = async { typeRepository.getNameList() }

            val timeJob = async { timeRepository.getAll() }

            val data = lessonJob.await()
            _lessonNames.value = data

            val data2 = teacherJob.await()
            _teacherNames.value = data2

            val data3 = roomJob.await()
            _roomNames.value = data3

            val data4 = typeJob.await()
            _typeNames.value = data4

            val data5 = timeJob.await()
            timeList = data5
            // Each stored time row becomes one display string made from its start and end by
            // formatTimeRange.
            timeTextList = timeList.map { TextRes.PlainText(timeFormatterHelper.formatTimeRange(it.start, it.end)) }
        }
    }

    /**
     * Opens a date dialog seeded with the current start date. Picking a date builds it through
     * calendarHelper, and the second callback clears the start date to null.
     */
    fun openDatePicker() {
        val action = DatePickerDialogBuilder(
            state.dateStart,
            { _, year, month, dayOfMonth ->
                setDateStart(calendarHelper.createDate(year, month, dayOfMonth))
            },
            { _, _ ->
                setDateStart(null)
            })

        navigation.dispatch(action)
    }

    /**
     * Works like openDatePicker, but for the end date.
     */
    fun openDateEndPicker() {
        val action = DatePickerDialogBuilder(
            state.dateEnd,
            { _, year, month, dayOfMonth ->
                setDateEnd(calendarHelper.createDate(year, month, dayOfMonth))
            },
            { _, _ ->
                setDateEnd(null)
            })

        navigation.dispatch(action)
    }

    /**
     * Seeds the time dialog with the current end-time string and stores the picked hour and minute
     * in the format given by formatHourAndMinute.
     */
    fun openTimeEndPicker() {
        val action = RouteEvent(state.timeEnd,
            { picker, hourOfDay, minute ->
                setTimeEnd(timeFormatterHelper.formatHourAndMinute(hourOfDay, minute))
            })
        navigation.dispatch(action)
    }

    /**
     * The list is empty when no times are stored, or when the init load has not yet finished. In
     * either case only the list_is_empty message is shown.
     */
    fun pickTimeFromList(){
        if(timeTextList.isNotEmpty()) {
            val action = DialogEvent(choice = DialogEvent.Choice(timeTextList) { _, which ->
                timeList[which].apply {
                    setTimeStart(this.start)
                    setTimeEnd(this.end)
                }
            })
            navigation.dispatch(action)
        }else{
            navigation.dispatch(ShowMessageCommand(TextRes.ResText(R.string.list_is_empty)))
        }
    }

    fun openTimeStartPicker() {
        val action = RouteEvent(
            state.timeStart,
            { picker, hourOfDay, minute ->
                setTimeStart(timeFormatterHelper.formatHourAndMinute(hourOfDay, minute))
                // The lesson limit is added to the picked minute, and the overflow is carried into
                // the hour, wrapping past midnight. Example: 23:30 with a limit of 90 gives
                // endMinute 120, hour (23 + 2) % 24 = 1 and minute 0, so the end is 01:00.
                val dur = appPreferences.getLessonLimit()
                val endMinute = minute + dur
                val endHourOfDay =
                    (hourOfDay + ((endMinute) / 60)) % 24 // Часы, которые могут быть пересчитаны, если больше 59 минут
                val endMinuteOfDay =
                    if (endMinute > 59) endMinute % 60 else endMinute // Минуты, которые могут быть пересчитаны, если больше 59
                setTimeEnd(
                    timeFormatterHelper.formatHourAndMinute(
                        endHourOfDay,
                        endMinuteOfDay
                    )
                )
            })
        navigation.dispatch(action)
    }


    /**
     * With asNew the entry is saved with id 0 instead of state.id, while the day and date lists
     * are still written under whatever id addEdit returns.
     */
    fun done(asNew: Boolean = false) {
        if(state.isLoading)
            return // Защита от множественных вызовов

        // Блокируем повторное сохранение до его завершения
        update {copy(isLoading = true)}
        viewModelScope.launch {
            // Text fields are trimmed and cut to 256 characters before they are turned into ids.
            // They are read inside the coroutine, so they are the values current at that moment.
            val subject = state.subject.trim().take(256)
            val teacher = state.teacher.trim().take(256)
            val room = state.room.trim().take(256)
            val type = state.type.trim().take(256)

            // Валидируем до запуска параллельных корутин
            if (state.timeStart > state.timeEnd) {
                navigation.dispatch(SnackbarModel(TextRes.ResText(R.string.wrong_time)))
                update {copy(isLoading = false)}
                return@launch
            }

            // Запускаем пять параллельных корутин для каждого репозитория
            val lessonJob = async { lessonRepository.insertOrGetId(subject) }
            val teacherJob = async { teacherRepository.insertOrGetId(teacher) }
            val roomJob = async { roomRepository.insertName(room) }
            val typeJob = async { typeRepository.insertOrGetId(type) }
            val timeJob = async { timeRepository.insertOrGetId(state.timeStart, state.timeEnd) }

            /*
            Ожидаем их завершения. Если становится ясно, что во время вставки названия
            мы вернули пустоту, т.е. при вставке пустого значения или произошла ошибка,
            то мы прекращаем сохранение
             */
            val lessonId = lessonJob.await()
            val teacherId = teacherJob.await()
            val roomId = roomJob.await()
            val typeId = typeJob.await()
            val timeId = timeJob.await()


            // Only the lesson and time ids are required. Teacher, room and type ids may be null
            // and are passed to TimetableData as they are.
            if(lessonId != null && timeId != null) {

                val timetableData = TimetableData(
                    if (asNew) 0 else state.id,
                    state.color,
                    lessonId,
                    teacherId,
                    roomId,
                    typeId,
                    timeId,
                    state.dateStart,
                    state.dateEnd,
                )

                // Пытаемся вставить данные
                val idTimetable = timetableRepository.addEdit(timetableData)

                if(idTimetable != null) { // Вставка пары прошла успешно

                    // Normal days and custom-week days are merged into one list of new rows with
                    // id 0, and replaceDayWeeks writes that list for idTimetable in a single call.
                    val listDayWeek = state.dayList
                        .map { pData -> DayWeekData(0, pData.day, pData.week, idTimetable) }

                    val listDayWeekCustomWeek = dayCustomWeekList.map { pData -> DayWeekData(0, pData.day, pData.week, idTimetable) }

                    (listDayWeek + listDayWeekCustomWeek)
                        .let { dayWeekRepository.replaceDayWeeks(idTimetable, it) }

                    // dateList comes from the current state, so clearing the dates in the picker
                    // removes them here as well.
                    dateRepository.replaceAll(idTimetable, dateList)

                    // The message follows isExisting, whatever the value of asNew.
                    val message = if (state.isExisting)
                            R.string.edited
                    else R.string.added

                    // Отправляем уведомление об успехе
                    navigation.dispatch(ShowMessageCommand(TextRes.ResText(message)))

                    // Завершаем текущий экран
                    navigation.dispatch(EmptyStateHolder.EMPTY)
                }else{  // Пара так и не была вставлена, разблокируем возможность повторной операции
                    update {copy(isLoading = false)}
                }
            }else{  // Пара так и не была вставлена, разблокируем возможность повторной операции
                update {copy(isLoading = false)}
            }

        }
    }

    // Выбор цвета
    fun openColorPicker() {
        viewModelScope.launch {
            // The current colour seeds the dialog. Select stores the chosen index, Reset clears it
            // to null, and any other result is ignored.
            val action = AppColorPickerAction(AppColorPickerVM.State(state.color))
            navigation.executeSave(action) { result ->
                when (result) {
                    is AppColorPickerVM.Action.Select -> setColor(result.index)
                    AppColorPickerVM.Action.Reset -> setColor(null)
                    else -> {}
                }
            }
        }
    }

    // Выбор дня из диалога
    fun openDayWeekPicker() {
        viewModelScope.launch {
            // The dialog receives the current day list. SetResult replaces it, Clear empties it,
            // and other results change nothing.
            val action = AppDayWeekPickerAction(AppDayWeekPickerVM.State(state.dayList))

            navigation.executeSave(action) { result ->
                when (result) {
                    is AppDayWeekPickerVM.DayWeekPickerAction.SetResult -> setDayList(result.value)
                    AppDayWeekPickerVM.DayWeekPickerAction.Clear -> setDayList(emptyList())
                    else -> {}
                }
            }
        }
    }

    // Показать фрагмент с выбором дат
    fun openLessonDatePicker() {
        viewModelScope.launch {
            // Передаем список дней недели, в которые проходит пара
            val action = AppLessonDateAction(AppLessonDatePickerVM.State(calendarHelper, state.dayList, dateList))

            // ValuesChanged replaces the date list, Clear empties it, and other results are
            // ignored.
            navigation.executeSave(action) { result ->
                when (result) {
                    is AppLessonDatePickerVM.AppLessonDateEvent.ValuesChanged -> setLessonDates(result.value)
                    AppLessonDatePickerVM.AppLessonDateEvent.Clear -> setLessonDates(listOf())
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the custom-week screen with the current custom-week list. Only a NewIntent outcome
     * with a non-null value replaces that list, so any other outcome leaves it as it was.
     */
    fun openTimetableEditCustomWeek() {
        viewModelScope.launch {
            val action = TimetableEditCustomWeekRoute(TimetableEditCustomWeekActivityVM.State(dayCustomWeekList))


            navigation.executeFlow(action) { result ->
                if (result is ActivityOutcome.NewIntent && result.value != null) {
                    setDayCustomWeekList(result.value.list)
                }
            }
        }
    }

    /**
     * Applies the change to the current state and hands the new copy to updateState. Every setter
     * below goes through here, so each one produces a full State copy.
     */
    private fun update(change: State.() -> State) = updateState(state.change())

    fun setTimeStart(value: String) = update{copy(timeStart = value)}
    fun setTimeEnd(value: String) = update{copy(timeEnd = value)}
    fun setColor(new: Int?) = update{copy(color = new)}
    fun setDayList(value: List<LessonData2>) = update{copy(dayList = value)}
    private fun setDayCustomWeekList(new: List<LessonData2>) = update{copy(dayCustomWeekList = new)}
    private fun setLessonDates(new: List<Date>) = update{copy(dateList = new)}
    fun setDateStart(new: Date?) = update{copy(dateStart = new)}
    fun setDateEnd(new: Date?) = update{copy(dateEnd = new)}
    fun setSubject(value: String) = update{copy(subject = value)}
    fun setTeacher(value: String) = update{copy(teacher = value)}
    fun setRoom(value: String) = update{copy(room = value)}
    fun setType(value: String) = update{copy(type = value)}
}
