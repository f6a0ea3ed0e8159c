/*
 * A view model for a homework detail screen. It exposes the lesson details for the homework id
 * held in its state, and it reloads that homework's images each time those details emit. The edit
 * and toggle actions work from the most recently loaded details. Editing copies them into the edit
 * screen's state and dispatches a route. Toggling writes back a copy with the status inverted.
 * Links are opened by dispatching them to the router.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.detail

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.HomeworkEditRoute
import unnamed.HomeworkRepository
import unnamed.ImageRepository
import unnamed.LessonHomeworkDetails
import unnamed.OpenUri
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TimeFormatter

class HomeworkDetailActivityVM(
    savedStateHandle: SavedStateHandle,
    val timeFormatterHelper: TimeFormatter,
    private val homeworkRepository: HomeworkRepository,
    private val imageRepository: ImageRepository,
    private val appNavigation: ResultRouter,
) : StateHolder<HomeworkDetailActivityVM.State>(
    savedStateHandle, "HomeworkDetailActivityVM", State(0L)
) {
    /**
     * The id is read once at construction, so a later change to the state does not point this
     * LiveData at a different homework. The identity map passes the repository's LiveData through
     * unchanged.
     */
    val homework: LiveData<LessonHomeworkDetails> = Transformations.map(homeworkRepository.getLessonDetails(state.id)) { it }

    /** The homework's images, read again each time the homework changes (saving it saves them). */
    val images: LiveData<List<ImageData>> = Transformations.switchMap(homework) {
        // Each emission starts a new query. Because switchMap stops observing the previous inner
        // LiveData, only the latest load reaches observers.
        liveData { emit(imageRepository.getListByHomeworkId(state.id)) }
    }


    /**
     * This is Parcelable so the state holder can keep it. An id of 0 is the default that the
     * constructor passes in.
     */
    @Parcelize
    data class State(
        val id: Long
    ) : Parcelable


    fun openEditScreen() {
        // This does nothing until the details have loaded once.
        homework.value?.apply {
            // A null description or type name is passed as an empty string, and every other field
            // is copied as it is.
            val state = HomeworkEditActivityVM.State(
                id = id,
                name = name,
                date = date,
                status = status,
                desc = description ?: "",
                subject = lessonName,
                subjectType = typeName ?: "",
            )
            // The edit screen gets its whole initial state through the route, so it does not query
            // the repository itself.
            appNavigation.dispatch(HomeworkEditRoute(state))
        }
    }

    fun toggleDone() {
        viewModelScope.launch {
            // The value is read when the coroutine runs, so the toggle is dropped if nothing has
            // loaded yet. Only status flips, and a missing type stays null.
            homework.value?.run {
                val data = HomeworkData(
                    id = id,
                    name = name,
                    date = date,
                    status = !status,
                    description = description,
                    lessonId = lessonId,
                    typeId = typeId
                )
                // The full record is written with only the status changed.
                homeworkRepository.update(data)
            }
        }
    }

    fun openUri(uri: Uri) {
        appNavigation.dispatch(OpenUri(uri))
    }
}
