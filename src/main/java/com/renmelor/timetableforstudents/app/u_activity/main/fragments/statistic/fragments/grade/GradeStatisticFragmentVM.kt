/*
 * Backs the grade statistic screen by exposing the stored grade list as LiveData and turning
 * statistic-type preference changes into one-shot Event values. All navigation and dialogs go out
 * as actions through the injected ResultRouter instead of being shown here. Deleting a lesson's
 * grades runs as a coroutine in viewModelScope, and the confirm dialog's positive button is the
 * only path here that triggers it. The saved state carries no fields; an empty SavedState is
 * handed to StateHolder as the default under the key "GradeStatisticFragmentVM".
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import kotlinx.coroutines.launch
import unnamed.AppPrefInteractor
import unnamed.Average
import unnamed.DialogEvent
import unnamed.Event
import unnamed.GradeStatisticDao
import unnamed.GradeStatisticListItem
import unnamed.OpenGradeStatisticListAction
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TextRes

class GradeStatisticFragmentVM(
    savedStateHandle: SavedStateHandle,
    private val gradeStatisticRepository: GradeStatisticDao,
    appPreferences: AppPrefInteractor,
    private val appNavigation: ResultRouter
) :
    StateHolder<GradeStatisticFragmentVM.SavedState>(savedStateHandle, "GradeStatisticFragmentVM", SavedState()) {

    // Holds no data; only a presence marker is written to the parcel.
    class SavedState() : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The single int is only a presence marker; createFromParcel reads it back, so a
            // nonzero value restores a new empty state.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                // A zero marker yields null rather than an instance, so writer and reader must
                // keep using the same one-int layout.
                return if (parcel.readInt() != 0) SavedState() else null
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The identity map passes the DAO's list through unchanged, so observers receive every list
     * the DAO emits.
     */
    val grades: LiveData<List<GradeStatisticListItem>> =
        Transformations.map(gradeStatisticRepository.getListLive()) { it }
    /**
     * Each change of the grade-statistic type is wrapped in an Event before observers see it.
     */
    val prefsChanged: LiveData<Event<Unit>> = Transformations.map(appPreferences.statisticTypeChanges()) { Event(it) }

    /**
     * The coroutine is tied to viewModelScope, so the call returns before the delete finishes and
     * is cancelled if the ViewModel is cleared first.
     */
    fun deleteGradeByLesson(lessonId: Long) {
        viewModelScope.launch {
            gradeStatisticRepository.deleteByLesson(lessonId)
        }
    }

    fun openGrades(data: LessonData) {
        // Only the lesson's id, name and color are carried into the list screen's state, wrapped
        // in an Average.
        val state = GradeStatisticListActivityVM.State(Average(data.id, data.name, data.color))
        appNavigation.dispatch(OpenGradeStatisticListAction(state))
    }

    /**
     * Nothing is deleted here; the subject id is captured by the positive button and reaches
     * deleteGradeByLesson only when that button is clicked.
     */
    fun showDeleteDialog(subjectId: Long) {
        DialogEvent(
            message = TextRes.ResText(R.string.clear_lesson_statistic_q),
            positiveButton = DialogEvent.Button(TextRes.ResText(R.string.clear), onClick = { _, _ ->
                deleteGradeByLesson(subjectId)
            })
        ).let { appNavigation.dispatch(it) }
    }
}
