/*
 * Shows the repository's lessons and turns a tapped lesson into a context-menu dialog sent through
 * the router. `items` mirrors the repository's lesson LiveData unchanged, and inserts and deletes
 * run as coroutines in viewModelScope. `showLessonMenu` offers an entry for each place where the
 * lesson is referenced, then edit, and delete only when the lesson is unused. Each choice
 * dispatches a route or action for that lesson. After a delete, a snackbar's undo reinserts the
 * same data through `addLesson`. The saved state is an empty parcelable, so nothing of this
 * screen's own is restored.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.attend.list.AttendListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.EditLessonRoute
import unnamed.HomeworkListRoute
import unnamed.LessonListItem
import unnamed.LessonRepository
import unnamed.OpenAttendListAction
import unnamed.OpenExamListAction
import unnamed.OpenGradeStatisticListAction
import unnamed.OpenNoteListAction
import unnamed.OpenTimetableClassListAction
import unnamed.ResultRouter
import unnamed.SnackbarModel
import unnamed.StateHolder
import unnamed.TextRes

/**
 * Passes the StateHolder a fixed key string and a fresh `EmptyState`, because the screen keeps no
 * state of its own beyond the repository feed.
 */
class LessonListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val lessonRepository: LessonRepository,
    private val appNavigation: ResultRouter
) : StateHolder<LessonListActivityVM.EmptyState>(savedStateHandle, "LessonListActivityVM", EmptyState()) {

    /**
     * The identity map yields a new LiveData that re-emits the repository's list. Like any
     * `Transformations.map` result, it subscribes to the source only while it has an active
     * observer.
     */
    val items: LiveData<List<LessonListItem>> = Transformations.map(lessonRepository.getLessonsLiveData()) { it }

    /**
     * Runs in viewModelScope, so an insert still running is cancelled when the ViewModel is
     * cleared. The snackbar undo of menu option 7 calls this.
     */
    fun addLesson(data: LessonData) {
        viewModelScope.launch {
            lessonRepository.insert(data)
        }
    }

    /**
     * Same coroutine pattern as `addLesson`; menu option 7 is the caller.
     */
    fun deleteLesson(data: LessonData) {
        viewModelScope.launch {
            lessonRepository.delete(data)
        }
    }

    /**
     * Opens the editor with a default-constructed `LessonEditState`, unlike option 6, which fills
     * in id, name and color.
     */
    fun openCreateLesson() {
        appNavigation.dispatch(EditLessonRoute(LessonEditActivityVM.LessonEditState()))
    }

    fun showLessonMenu(lesson: LessonListItem) {
        // Delete availability comes only from `isNotUsed`, not from the counts checked below.
        val isDeletable = lesson.isNotUsed

        // Each option pairs an action id with the label shown in the menu
        val options = mutableListOf<Pair<Int, TextRes>>()

        // Ids are fixed per action while dialog positions shift with what is present. For example,
        // a lesson with only homework has options [1, 6], so position 0 runs id 1 and position 1
        // runs id 6.
        if (lesson.timetableCount > 0) {
            options.add(0 to TextRes.ResText(R.string.used_in_timetable))
        }
        if (lesson.homeworkCount > 0) {
            options.add(1 to TextRes.ResText(R.string.used_in_homework))
        }
        if (lesson.gradeStatisticCount > 0) {
            options.add(2 to TextRes.ResText(R.string.used_in_grade_statistic))
        }
        if (lesson.examCount > 0) {
            options.add(3 to TextRes.ResText(R.string.used_in_exam))
        }
        if (lesson.attendCount > 0) {
            options.add(4 to TextRes.ResText(R.string.used_in_attendance))
        }
        if (lesson.noteCount > 0) {
            options.add(5 to TextRes.ResText(R.string.used_in_note))
        }
        // Edit is added unconditionally, so the dialog never has an empty choice list.
        options.add(6 to TextRes.ResText(R.string.edit))
        if (isDeletable)
            options.add(7 to TextRes.ResText(R.string.delete))

        // The title appears only for deletable lessons. Otherwise it is null and the reference
        // entries explain why delete is missing.
        appNavigation.dispatch(
            DialogEvent(
                title = if (isDeletable) TextRes.ResText(R.string.not_used) else null,
                choice = DialogEvent.Choice(options.map { it.second }) { _, position ->
                    when (options[position].first) {
                        // Options 0 to 5 each pass the lesson as `Average(id, name, color)` inside
                        // the target screen's `State`.
                        0 -> appNavigation.dispatch(
                            OpenTimetableClassListAction(
                                TimetableClassListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        1 -> appNavigation.dispatch(
                            HomeworkListRoute(
                                HomeworkListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        2 -> appNavigation.dispatch(
                            OpenGradeStatisticListAction(
                                GradeStatisticListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        3 -> appNavigation.dispatch(
                            OpenExamListAction(
                                ExamListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        4 -> appNavigation.dispatch(
                            OpenAttendListAction(
                                state = AttendListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        5 -> appNavigation.dispatch(
                            OpenNoteListAction(
                                NoteListActivityVM.State(
                                    lesson = Average(lesson.id, lesson.name, lesson.color)
                                )
                            )
                        )
                        // Pre-fills the editor with this lesson's id, name and color, so the edit
                        // applies to the existing lesson.
                        6 -> appNavigation.dispatch(
                            EditLessonRoute(
                                LessonEditActivityVM.LessonEditState(
                                    id = lesson.id,
                                    name = lesson.name,
                                    color = lesson.color
                                )
                            )
                        )
                        // Rebuilds `LessonData` from the list item's three fields. The same
                        // instance is deleted and captured for undo.
                        7 -> {
                            val data = LessonData(lesson.id, lesson.name, lesson.color)
                            deleteLesson(data)
                            appNavigation.dispatch(
                                SnackbarModel(
                                    message = TextRes.ResText(R.string.deleted),
                                    action = SnackbarModel.Action(
                                        text = TextRes.ResText(R.string.undo)
                                    ) {
                                        // Reinserts the captured data with its original id, name
                                        // and color.
                                        addLesson(data)
                                    }
                                )
                            )
                        }
                    }
                }
            )
        )
    }

    @Parcelize
    class EmptyState : Parcelable
}
