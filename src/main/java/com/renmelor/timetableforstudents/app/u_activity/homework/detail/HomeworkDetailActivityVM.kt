package com.renmelor.timetableforstudents.app.u_activity.homework.detail

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.HomeworkEditRoute
import unnamed.HomeworkRepository
import unnamed.LessonHomeworkDetails
import unnamed.OpenUri
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TimeFormatter

class HomeworkDetailActivityVM(
    savedStateHandle: SavedStateHandle,
    val timeFormatterHelper: TimeFormatter,
    private val homeworkRepository: HomeworkRepository,
    private val appNavigation: ResultRouter,
) : StateHolder<HomeworkDetailActivityVM.State>(
    savedStateHandle, "HomeworkDetailActivityVM", State(0L)
) {
    /**
     * The id is read once at construction, so this query follows the id the screen was opened
     * with; later state changes do not re-query.
     */
    val homework: LiveData<LessonHomeworkDetails> = Transformations.map(homeworkRepository.get(state.id)) { it }


    @Parcelize
    data class State(
        val id: Long
    ) : Parcelable


    fun openEditScreen() {
        // Does nothing until the repository has delivered a value.
        homework.value?.apply {
            // The edit state takes non-null strings, so a missing description or type becomes an
            // empty string.
            val state = HomeworkEditActivityVM.State(
                id = id,
                title = title,
                date = date,
                isDone = isDone,
                description = description ?: "",
                lesson = lesson.name,
                type = type?.name ?: "",
            )
            appNavigation.dispatch(HomeworkEditRoute(state))
        }
    }

    fun toggleDone() {
        viewModelScope.launch {
            // The value is read when the coroutine runs, so the toggle is dropped if nothing has
            // loaded yet. Only isDone flips, and a missing type stays null.
            homework.value?.run {
                val data = HomeworkData(
                    id = id,
                    title = title,
                    date = date,
                    isDone = !isDone,
                    description = description,
                    lessonId = lesson.id,
                    typeId = type?.id
                )
                homeworkRepository.updateHomeworks(data)
            }
        }
    }

    fun openUri(uri: Uri) {
        appNavigation.dispatch(OpenUri(uri))
    }
}
