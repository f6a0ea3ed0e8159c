/*
 * Holds and saves the form for adding or editing one exam, and loads the name lists the form
 * offers as suggestions. Field values live in an immutable State copy that each setter replaces
 * through updateState. The date and time pickers are dispatched as route events, and their
 * callbacks feed back into the setters. done() turns the trimmed text fields into ids through the
 * repositories, saves an ExamData row, then dispatches a message and EmptyStateHolder.EMPTY to the
 * router.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CalendarHelper
import unnamed.DatePickerDialogBuilder
import unnamed.EditableState
import unnamed.EmptyStateHolder
import unnamed.ExamGroupRepository
import unnamed.ExamRepository
import unnamed.ExitConfirmViewModel
import unnamed.GradeRepository
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.NumberRangeValidator
import unnamed.ResultRouter
import unnamed.RoomDataDao
import unnamed.RouteEvent
import unnamed.ShowMessageCommand
import unnamed.TeacherRepository
import unnamed.TextRes
import unnamed.TimeFormatter
import androidx.lifecycle.SavedStateHandle
import unnamed.setThreadSave
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

// Names are cut to this many characters before they are stored.
private const val MAX_NAME_LENGTH = 256

/**
 * Passes the router, the saved-state handle, the key "ExamEditActivityVM" and a default State to
 * ExitConfirmViewModel, which supplies state and updateState.
 */
class ExamEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val examRepository: ExamRepository,
    private val examGroupRepository: ExamGroupRepository,
    private val lessonRepository: LessonRepository,
    private val teacherRepository: TeacherRepository,
    private val roomRepository: RoomDataDao,
    private val gradeRepository: GradeRepository,
    val timeFormatterHelper: TimeFormatter,
    val calendarHelper: CalendarHelper,
    val gradeValidator: NumberRangeValidator,
    val isNotEmptyValidator: NotEmptyValidator,
    private val appNavigation: ResultRouter,
) : ExitConfirmViewModel<ExamEditActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "ExamEditActivityVM",
    State(),
) {

    /**
     * Suggestion lists for the text fields, each set once from the init block below.
     */
    private val _groupNames = MutableLiveData<List<String>>()
    val groupNames : LiveData<List<String>> = _groupNames

    private val _lessonNames = MutableLiveData<List<String>>()
    val lessonNames : LiveData<List<String>> = _lessonNames

    private val _teacherNames = MutableLiveData<List<String>>()
    val teacherNames : LiveData<List<String>> = _teacherNames

    private val _roomNames = MutableLiveData<List<String>>()
    val roomNames : LiveData<List<String>> = _roomNames

    private val _gradeNames = MutableLiveData<List<String>>()
    val gradeNames : LiveData<List<String>> = _gradeNames

    /**
     * Starts all five lookups together so they run concurrently, then awaits them in a fixed
     * order, so each list is published only after its own lookup and those listed before it
     * finish.
     */
    init {
        viewModelScope.launch {
            val groupNameJob = async { examGroupRepository.getAllGroupNames() }
            val lessonNameJob = async { lessonRepository.getAllNames() }
            val teacherNameJob = async { teacherRepository.getAllTeacherNames() }
            val roomNameJob = async { roomRepository.findAllNames() }
            val gradeValueJob = async { gradeRepository.getValueList() }

            _groupNames.setThreadSave(groupNameJob.await())
            _lessonNames.setThreadSave(lessonNameJob.await())
            _teacherNames.setThreadSave(teacherNameJob.await())
            _roomNames.setThreadSave(roomNameJob.await())
            _gradeNames.setThreadSave(gradeValueJob.await())
        }
    }

    /**
     * Each getter reads the current state when it is called, so a value captured earlier does not
     * follow later setter calls.
     */
    val date get() = state.date
    val grade get() = state.grade
    val group get() = state.group
    val subject get() = state.subject
    val room get() = state.room
    val status get() = state.status
    val teacher get() = state.teacher
    val time get() = state.time

    fun done() {
        // Blocks a second save while one is running; isLoading is set before the coroutine starts,
        // so a repeated tap returns here.
        if (state.isLoading) return
        updateState(state.copy(isLoading = true))

        // Trimmed copies are taken before launching, so the names saved are the ones present when
        // done() was called.
        val group = group.trim()
        val subject = subject.trim()
        val teacher = teacher.trim()
        val room = room.trim()
        val grade = grade.trim()

        viewModelScope.launch {
            // The group is only looked up by name, never inserted, while lesson, teacher and room
            // are inserted if missing. Names longer than 256 characters are cut, so a
            // 300-character subject is stored as its first 256.
            val groupId = examGroupRepository.getGroupIdByName(group.take(MAX_NAME_LENGTH))
            val lessonId = lessonRepository.insertOrGetId(subject.take(MAX_NAME_LENGTH))
            // A blank teacher, room or grade becomes a null id rather than an empty row. The grade
            // is not cut to the length limit.
            val teacherId = if (teacher.isEmpty()) null
            else teacherRepository.insertOrGetId(teacher.take(MAX_NAME_LENGTH))
            val roomId = if (room.isEmpty()) null
            else roomRepository.insertName(room.take(MAX_NAME_LENGTH))
            val gradeId = if (grade.isEmpty()) null
            else gradeRepository.insertOrGetId(grade)

            // If the group name matched nothing or the lesson id came back null, loading is
            // cleared so the user can retry and nothing is saved.
            if (groupId == null || lessonId == null) {
                updateState(state.copy(isLoading = false))
                return@launch
            }
            // status, time and date are read from state here, after the lookups have suspended, so
            // they reflect the state at this moment.
            val examData = ExamData(
                id = state.id,
                status = status,
                time = time,
                date = date,
                groupId = groupId,
                lessonId = lessonId,
                teacherId = teacherId,
                roomId = roomId,
                gradeId = gradeId
            )

            // isPersisted picks update over insert for the same ExamData.
            if (state.isPersisted) {
                examRepository.updateExams(examData)
            } else {
                examRepository.insertExams(examData)
            }

            // The confirmation text depends on whether the screen is editing rather than adding.
            val messageRes = if (state.isEditing) R.string.edited else R.string.added
            appNavigation.dispatch(ShowMessageCommand(TextRes.ResText(messageRes)))
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    fun isValid(): Boolean {
        // Group and subject must be non-empty after trimming; grade is optional, so "  " passes,
        // but any non-blank grade must pass the range validator.
        return isNotEmptyValidator.isValid(group.trim()) &&
                isNotEmptyValidator.isValid(subject.trim()) &&
                (grade.trim().isEmpty() || gradeValidator.isValid(grade.trim()))
    }

    fun setDate(value: Date?) = updateState(state.copy(date = value))
    fun setGrade(value: String) = updateState(state.copy(grade = value))
    fun setGroup(value: String) = updateState(state.copy(group = value))
    fun setSubject(value: String) = updateState(state.copy(subject = value))
    fun setRoom(value: String) = updateState(state.copy(room = value))
    fun setStatus(value: Boolean) = updateState(state.copy(status = value))
    fun setTeacher(value: String) = updateState(state.copy(teacher = value))
    fun setTime(value: String?) = updateState(state.copy(time = value))

    fun pickDate() {
        // The picker opens on the current date and passes year, month and day unchanged to
        // calendarHelper.createDate; its first callback argument is ignored.
        appNavigation.dispatch(
            DatePickerDialogBuilder(
                date,
                { _, year, month, day ->
                    setDate(calendarHelper.createDate(year, month, day))
                },
                null
            )
        )
    }

    fun pickTime() {
        // The chosen hour and minute are turned into a string by the formatter and stored through
        // setTime.
        appNavigation.dispatch(
            RouteEvent(
                initialTime = time,
                onTimeSelected = { _, hour, minute ->
                    setTime(timeFormatterHelper.formatHourAndMinute(hour, minute))
                }
            )
        )
    }

    /**
     * Form values kept across process death through the saved-state handle; the text fields
     * default to empty strings, and time and date may be null.
     */
    data class State(
        override val id: Long = 0L,
        val status: Boolean = false,
        val time: String? = null,
        val date: Date? = null,
        val group: String = "",
        val subject: String = "",
        val teacher: String = "",
        val room: String = "",
        val grade: String = "",
        val isLoading: Boolean = false,
    ) : Parcelable, EditableState {

        /**
         * Write order must match the read order in createFromParcel field for field; booleans go
         * as 1 or 0 ints and the date as a Serializable, which may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeString(time)
            parcel.writeSerializable(date)
            parcel.writeString(group)
            parcel.writeString(subject)
            parcel.writeString(teacher)
            parcel.writeString(room)
            parcel.writeString(grade)
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents() = 0

        /**
         * Parcel finds the creator through a static field named CREATOR, so this companion must
         * keep that name.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // The strings read with !! were written from non-null fields. isLoading is read
                // only to move past its int, and is always restored as false, so a restored form
                // does not start blocked in done().
                return State(
                    id = parcel.readLong(),
                    status = parcel.readInt() != 0,
                    time = parcel.readString(),
                    date = parcel.readSerializable() as Date?,
                    group = parcel.readString()!!,
                    subject = parcel.readString()!!,
                    teacher = parcel.readString()!!,
                    room = parcel.readString()!!,
                    grade = parcel.readString()!!,
                    isLoading = false.also { parcel.readInt() },
                )
            }

            /**
             * Returns a null-filled array of the requested size.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
