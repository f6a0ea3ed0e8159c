/*
 * Covers notes reached from the Lists tab. One test adds a note through the editor with its date
 * and time pickers, sees it counted under its subject, opens that subject's notes and undoes a
 * delete. The other seeds notes directly and checks that clearing a subject's notes waits for
 * confirmation. Counts come from the note repository's LiveData of lessons with notes. Dialogs are
 * read through ShadowDialog, which is reset before each expected dialog so an older one is never
 * picked up.
 */
package com.renmelor.timetableforstudents.lists

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity
import com.renmelor.timetableforstudents.d_core.db.model.NoteData
import com.renmelor.timetableforstudents.d_core.db.model.TimeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.LessonNoteCount
import unnamed.NavigateToNoteLessonList
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * Fetched on every access from the App's generated component, so each use reaches the
     * component of the application the current test runs in.
     */
    private val graph get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent)

    private fun counts(): List<LessonNoteCount> = graph.getNoteRepository().observeLessonsWithNotes().let { live ->
        val observer = androidx.lifecycle.Observer<List<LessonNoteCount>> { }
        // The empty observer keeps the LiveData active while waitFor polls for a non-null value;
        // the finally removes it even on time-out, so no call leaves an observer behind.
        live.observeForever(observer)
        try { waitFor { live.value } } finally { live.removeObserver(observer) }
    }

    /**
     * Once the latest dialog is taken, resetting ShadowDialog clears it, so the next dialog() call
     * waits for a new dialog instead of returning this one again.
     */
    private fun dialog(): AlertDialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }.also { ShadowDialog.reset() }

    /** The row of the list whose first line shows the text. */
    private fun row(rv: RecyclerView, text: String): View =
        waitFor { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_1)?.text == text } }

    private fun openSubjects() =
        fromListsTab<NoteLessonListActivity>(NavigateToNoteLessonList(NoteLessonListActivityVM.SavedState()))

    @Test
    fun aNoteAddedFromTheSubjectsListIsCountedAndListedUnderItsSubjectAndItsDeleteCanBeUndone() {
        // A time slot exists before the editor opens; the dialog opened by the time button is
        // later answered with its first option.
        runBlocking { graph.getTimeInteractor().insert(arrayOf(TimeData(0, "08:30", "09:15", 1))) }
        openSubjects().use { scenario ->
            scenario.onActivity { subjects ->
                subjects.findViewById<View>(R.id.btn_add).performClick()
                val edit = ActivityScenario.launch<NoteEditActivity>(startedBy(subjects))
                edit.onActivity { screen ->
                    screen.findViewById<TextInputLayout>(R.id.til_subject).editText!!.setText("Physics")
                    screen.findViewById<TextInputLayout>(R.id.til_note).editText!!.setText("Bring a calculator")
                    ShadowDialog.reset()
                    screen.findViewById<View>(R.id.btn_date).performClick()
                    val picker = waitFor { ShadowDialog.getLatestDialog() as DatePickerDialog? }
                    // The month is zero-based as in Calendar, so 8 is September.
                    picker.updateDate(2026, 8, 1)
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    ShadowDialog.reset()
                    screen.findViewById<View>(R.id.btn_pick_time).performClick()
                    dialog().listView.performItemClick(null, 0, 0)
                    // One pass of the main looper before saving, since Unit is never null.
                    waitFor { Unit }
                    screen.findViewById<View>(R.id.fab).performClick()
                }
                // singleOrNull is null while no subject, or more than one, has notes, so polling
                // goes on until exactly one row is counted.
                val counted = waitFor { counts().singleOrNull() }
                assertEquals("Physics" to 1, counted.lessonName to counted.noteCount)

                // The subject's row opens its notes; a note's delete is undone from the snackbar.
                row(subjects.findViewById(R.id.rv), "Physics").performClick()
                ActivityScenario.launch<NoteListActivity>(startedBy(subjects)).onActivity { notes ->
                    row(notes.findViewById(R.id.rv), "Bring a calculator").performClick()
                    // Position 1 of the note's options is the one the next line expects to empty
                    // the counts.
                    dialog().listView.performItemClick(null, 1, 1)
                    // takeIf maps a non-empty list to null, so waitFor keeps polling until the
                    // last note is gone.
                    waitFor { counts().takeIf { it.isEmpty() } }
                    waitFor { notes.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()
                    assertEquals(1, waitFor { counts().singleOrNull() }.noteCount)
                }
            }
        }
    }

    @Test
    fun aSubjectsNotesAreCountedAndClearedOnlyOnceConfirmed() {
        runBlocking {
            val maths = graph.getLessonInteractor().insertOrGetId("Maths")!!
            val art = graph.getLessonInteractor().insertOrGetId("Art")!!
            val time = graph.getTimeInteractor().insertOrGetId("10:00", "10:45")!!
            // A subject's notes are on different days: a lesson on one day holds one note.
            val day = 86_400_000L
            graph.getNoteRepository().insert(arrayOf(NoteData(0, "a", Date(day), maths, time), NoteData(0, "b", Date(3 * day), maths, time),
                NoteData(0, "c", Date(day), art, time)))
        }
        assertEquals(mapOf("Maths" to 2, "Art" to 1), counts().associate { it.lessonName to it.noteCount })
        openSubjects().use { scenario ->
            scenario.onActivity { subjects ->
                val rv = subjects.findViewById<RecyclerView>(R.id.rv)
                row(rv, "Maths").findViewById<View>(R.id.iv_delete).performClick()
                // The negative button is clicked only if the dialog has one; either way, both
                // subjects must still be counted after a looper pass.
                dialog().getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
                waitFor { Unit }
                assertEquals(2, counts().size)
                row(rv, "Maths").findViewById<View>(R.id.iv_delete).performClick()
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // After confirming, only Art remains with its count unchanged; the wait is for the
                // list to shrink to one subject.
                assertEquals(mapOf("Art" to 1), waitFor { counts().takeIf { it.size == 1 } }.associate { it.lessonName to it.noteCount })
            }
        }
    }
}
