/*
 * Backs an exam list screen that is filtered by one of five optional selections held in a
 * parcelable State. When the view model is built, the first non-null selection chooses which
 * repository query feeds items. Tapping a row raises an edit/delete choice dialog through the
 * router. Edit opens the editor with the row's fields; delete removes the row in a coroutine and
 * shows a snackbar whose undo inserts it again. A new-exam editor is prefilled from the current
 * selections.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.ExamFullData
import unnamed.ExamGroupModel
import unnamed.ExamRepository
import unnamed.Grade
import unnamed.OpenExamEditAction
import unnamed.ResultRouter
import unnamed.RoomModel
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TeacherModel
import unnamed.TextRes

/**
 * State() is the default handed to StateHolder along with the saved-state handle and the key
 * string, and every state read below goes through that base class.
 */
class ExamListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val examRepository: ExamRepository,
    private val appNavigation: ResultRouter
) : StateHolder<ExamListActivityVM.State>(savedStateHandle, "ExamListActivityVM", State()) {

    /**
     * Built once during construction, so it follows the filter held in state at that moment, and
     * the map passes each list through unchanged. If no filter is set, construction itself throws.
     */
    val items: LiveData<List<ExamFullData>> = Transformations.map(loadExams()) { it }

    fun addExam(examData: ExamData) {
        // The insert runs in viewModelScope, so this returns before the write finishes, and the
        // write is cancelled if the view model is cleared first.
        viewModelScope.launch {
            examRepository.insertExams(examData)
        }
    }

    fun deleteExam(examData: ExamData) {
        viewModelScope.launch {
            examRepository.deleteExams(examData)
        }
    }

    // The first set filter wins: exam group, lesson, teacher, room, then grade.
    fun loadExams(): LiveData<List<ExamFullData>> {
        return with(state) {
            val examGroupId = examGroup?.id
            val lessonId = lesson?.id
            val teacherId = teacher?.id
            val roomId = room?.id
            val gradeId = grade?.id
            // Example: with both lesson and teacher set, only the lesson query runs and the
            // teacher is ignored. With every field null, the else branch throws.
            when {
                // The interactor's names for the lesson, grade and room queries are
                // getExamsByIdLive, getExamsByDateLive and getExamsByWeekLive.
                examGroupId != null -> examRepository.getExamsByGroupLive(examGroupId)
                lessonId != null -> examRepository.getExamsByIdLive(lessonId)
                teacherId != null -> examRepository.getExamsByTeacherLive(teacherId)
                roomId != null -> examRepository.getExamsByWeekLive(roomId)
                gradeId != null -> examRepository.getExamsByDateLive(gradeId)
                else -> throw NullPointerException("content is null")
            }
        }
    }

    fun showExamOptions(model: ExamFullData) {
        val options =
            listOf(TextRes.ResText(R.string.edit), TextRes.ResText(R.string.delete))
        // The callback receives the chosen index, which matches the order of options: 0 is edit, 1
        // is delete, and any other index does nothing.
        val dialogEvent = DialogEvent(
            choice = DialogEvent.Choice(options, { _, which ->
                when (which) {
                    0 -> {
                        with(model) {
                            // Teacher, room and grade may be absent on the row, so each becomes an
                            // empty string here.
                            val examEditorState = ExamEditActivityVM.State(
                                id = id,
                                status = status,
                                time = time,
                                date = date,
                                group = group.name,
                                subject = lesson.name,
                                teacher = teacher?.name ?: "",
                                room = room?.name ?: "",
                                grade = grade?.value ?: ""
                            )
                            appNavigation.dispatch(OpenExamEditAction(examEditorState))
                        }
                    }
                    1 -> {
                        with(model) {
                            // Rebuilt from ids rather than names, and it keeps the row's own id so
                            // the undo below puts back the same record.
                            val examData = ExamData(
                                id = id,
                                status = status,
                                time = time,
                                date = date,
                                groupId = group.id,
                                lessonId = lesson.id,
                                teacherId = teacher?.id,
                                roomId = room?.id,
                                gradeId = grade?.id
                            )
                            deleteExam(examData)
                            // The undo action captures this examData. Pressing it calls addExam,
                            // which launches a separate insert coroutine.
                            val showSnackbarEvent = SnackbarModel(
                                message = TextRes.ResText(R.string.deleted),
                                action = SnackbarModel.Action(
                                    text = TextRes.ResText(R.string.undo),
                                    onClick = {
                                        addExam(examData)
                                    }
                                )
                            )
                            appNavigation.dispatch(showSnackbarEvent)
                        }
                    }
                }
            })
        )
        appNavigation.dispatch(dialogEvent)
    }

    fun openNewExamEditor() {
        // Only the five text fields are passed, so id, status, time and date keep the editor
        // State's defaults, and any unset filter becomes an empty string.
        val event = OpenExamEditAction(
            ExamEditActivityVM.State(
                group = state.examGroup?.name ?: "",
                subject = state.lesson?.name ?: "",
                teacher = state.teacher?.name ?: "",
                room = state.room?.name ?: "",
                grade = state.grade?.value ?: ""
            )
        )
        appNavigation.dispatch(event)
    }

    /**
     * Every field defaults to null, so State() with no arguments has no filter and makes loadExams
     * throw.
     */
    @Parcelize
    data class State(
        val examGroup: ExamGroupModel? = null,

        val lesson: Average? = null,

        val teacher: TeacherModel? = null,

        val room: RoomModel? = null,

        val grade: Grade? = null
    ) : Parcelable
}
