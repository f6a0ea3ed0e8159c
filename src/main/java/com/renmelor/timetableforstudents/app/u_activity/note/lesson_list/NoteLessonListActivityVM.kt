/*
 * Backs a screen listing lessons that have notes, observing per-lesson note counts from the
 * NoteRepository as LiveData. Every user action is sent as an action or dialog through the
 * ResultRouter: opening a blank note editor, opening one lesson's note list, or confirming a
 * delete. The delete itself runs in viewModelScope only after the confirm dialog's positive button
 * is clicked. The saved state is empty and only marks its own presence in the parcel.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.lesson_list

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.LessonNoteCount
import unnamed.LessonItem
import unnamed.NoteEditAction
import unnamed.NoteRepository
import unnamed.OpenNoteListAction
import unnamed.ResultRouter
import unnamed.StateHolder
import unnamed.TextRes
import androidx.lifecycle.SavedStateHandle

class NoteLessonListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val noteRepository: NoteRepository,
    private val appNavigation: ResultRouter
) : StateHolder<NoteLessonListActivityVM.SavedState>(savedStateHandle, "NoteLessonListActivityVM", SavedState()) {

    // Holds no data; only a presence marker is written to the parcel.
    class SavedState() : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The single int is a presence marker that createFromParcel checks; zero there yields null
         * instead of a state.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                return if (parcel.readInt() != 0) SavedState() else null
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The identity map forwards the repository's lesson counts unchanged.
     */
    val lessons: LiveData<List<LessonNoteCount>> = Transformations.map(noteRepository.observeLessonsWithNotes()) { it }

    fun deleteByLesson(lessonId: Long) {
        // Launched in viewModelScope, so the delete is asynchronous and is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch {
            noteRepository.deleteByLesson(lessonId)
        }
    }
    fun openNewNote(){
        // Sends the editor a default-constructed State, with no lesson or note chosen here.
        NoteEditAction(NoteEditActivityVM.State()).let{ appNavigation.dispatch(it)}
    }
    /**
     * The lesson id is kept in the button's click handler, so deleteByLesson runs only if the user
     * confirms.
     */
    fun confirmDelete(lessonId: Long) {
        DialogEvent(
            message = TextRes.ResText(R.string.delete_lesson_notes_q),
            positiveButton = DialogEvent.Button(TextRes.ResText(R.string.clear), onClick = { _, _ ->
                deleteByLesson(lessonId)
            })
        ).let { appNavigation.dispatch(it) }
    }
    fun openLessonNotes(item: LessonItem<LessonNoteCount>) {
        val lesson = item.data
        // The note list screen gets the lesson's id, name and color packed into an Average, taken
        // from the item's wrapped data.
        val data = NoteListActivityVM.State(Average(lesson.lessonId, lesson.lessonName, lesson.lessonColor))
        OpenNoteListAction(data).also { appNavigation.dispatch(it) }
    }
}
