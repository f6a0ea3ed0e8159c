/*
 * Robolectric tests of the teacher list and its editor. A teacher with every field is added,
 * edited, deleted and restored with undo, keeping the same id. The call, text and e-mail options
 * start system intents carrying the teacher's phone or address. The save button stays disabled
 * without a name or with a malformed e-mail, and a used name is refused. A teacher used by a class
 * and an exam opens those lists with the teacher as state. `open`, `add` and `type` wrap the steps
 * of reaching and filling the editor.
 */
package com.renmelor.timetableforstudents.reference

import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import unnamed.NavigateToTeacherList
import unnamed.TeacherModel

@RunWith(RobolectricTestRunner::class)
class TeachersTest {
    /**
     * Observes the repository's live data once and returns its current teachers.
     */
    private fun teachers() = graph.getTeacherRepository().getTeachersLiveData().read()

    /**
     * `how` makes the list start the editor, and `next` launches the intent it started.
     */
    private fun open(list: TeacherListActivity, how: () -> Unit): TeacherEditActivity {
        how()
        return next(list)
    }

    /**
     * Sets the text on the edit text inside the given `TextInputLayout`.
     */
    private fun TeacherEditActivity.type(field: Int, text: String) =
        findViewById<TextInputLayout>(field).editText!!.setText(text)

    private fun add(list: TeacherListActivity) = open(list) { list.findViewById<View>(R.id.btn_add).performClick() }

    @Test
    fun aTeacherIsAddedEditedDeletedAndTheDeleteUndone() {
        fromListsTab<TeacherListActivity>(NavigateToTeacherList(TeacherListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                add(list).apply {
                    type(R.id.til_name, "Ann Smith")
                    type(R.id.til_phone, "+1 555 0100")
                    type(R.id.til_email, "ann@school.org")
                    type(R.id.til_desc, "Maths")
                    findViewById<View>(R.id.fab).performClick()
                }
                val added = waitFor { teachers().singleOrNull() }
                // Each typed field is stored unchanged.
                assertEquals(listOf("Ann Smith", "+1 555 0100", "ann@school.org", "Maths"),
                    listOf(added.name, added.phone, added.email, added.description))

                open(list) { openMenu(row(list, "Ann Smith", R.id.tv_name)).choose("Edit") }.apply {
                    type(R.id.til_desc, "Physics")
                    findViewById<View>(R.id.fab).performClick()
                }
                // `copy` with only the description changed proves the edit kept the id and every
                // other field.
                assertEquals(added.copy(description = "Physics"), waitFor { teachers().singleOrNull()?.takeIf { it.description == "Physics" } })

                openMenu(row(list, "Ann Smith", R.id.tv_name)).choose("Delete")
                waitFor { teachers().takeIf { it.isEmpty() } }
                undo(list)
                // Undo must restore the deleted teacher under its original id.
                assertEquals(added.id, waitFor { teachers().singleOrNull() }.id)
            }
        }
    }

    @Test
    fun callTextAndEmailHandTheContactToTheSystemApps() {
        fromListsTab<TeacherListActivity>(NavigateToTeacherList(TeacherListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                add(list).apply {
                    type(R.id.til_name, "Bob")
                    type(R.id.til_phone, "5550101")
                    type(R.id.til_email, "bob@school.org")
                    findViewById<View>(R.id.fab).performClick()
                }
                waitFor { teachers().singleOrNull() }
                // Each option is chosen from a freshly opened menu. The started intent is reduced
                // to its action, URI scheme and scheme-specific part.
                val started = listOf("Call", "Send a text", "Write an e-mail").map { option ->
                    openMenu(row(list, "Bob", R.id.tv_name)).choose(option)
                    startedBy(list).let { listOf(it.action, it.data!!.scheme, it.data!!.schemeSpecificPart) }
                }
                // The phone number goes to the dialer as `tel` and to messaging as `smsto`, and
                // the address goes to e-mail as `mailto`.
                assertEquals(listOf(
                    listOf(Intent.ACTION_DIAL, "tel", "5550101"),
                    listOf(Intent.ACTION_SENDTO, "smsto", "5550101"),
                    listOf(Intent.ACTION_SENDTO, "mailto", "bob@school.org")
                ), started)
            }
        }
    }

    @Test
    fun aMissingOrUsedNameAndAWrongEmailAreRefused() {
        fromListsTab<TeacherListActivity>(NavigateToTeacherList(TeacherListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                add(list).apply {
                    type(R.id.til_name, "Ann")
                    findViewById<View>(R.id.fab).performClick()
                }
                waitFor { teachers().singleOrNull() }

                val edit = add(list)
                // With the name still empty the save button is disabled.
                assertFalse(edit.findViewById<View>(R.id.fab).isEnabled)
                edit.type(R.id.til_name, "Ann")
                val email = edit.findViewById<TextInputLayout>(R.id.til_email)
                edit.type(R.id.til_email, "ann.school.org")
                // The e-mail is checked when its field loses focus, so the test calls the focus
                // listener with `hasFocus` false.
                email.editText!!.onFocusChangeListener.onFocusChange(email.editText, false)
                assertEquals("Not an e-mail address", email.error)
                // A malformed address keeps saving disabled even though a name is set.
                assertFalse(edit.findViewById<View>(R.id.fab).isEnabled)

                // An empty e-mail is accepted, so clearing it enables saving again.
                edit.type(R.id.til_email, "")
                assertTrue(edit.findViewById<View>(R.id.fab).isEnabled)
                edit.findViewById<View>(R.id.fab).performClick()
                // Saving "Ann" a second time is refused with a snackbar, and the repository still
                // holds one teacher.
                assertEquals("Already added", snackbarText(edit))
                assertEquals(1, teachers().size)
            }
        }
    }

    @Test
    fun aUsedTeacherOpensTheirClassesAndExams() {
        // `insert` takes an array and returns the new ids, and `single` takes the one id.
        val ann = runBlocking { graph.getTeacherRepository().insert(arrayOf(TeacherData(0, "Ann", "5550100", null, null))).single() }
        classAndExam(teacher = ann)
        fromListsTab<TeacherListActivity>(NavigateToTeacherList(TeacherListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                assertEquals("TimetableClassListActivity" to TimetableClassListActivityVM.State(teacher = TeacherModel(ann, "Ann", "5550100")),
                    opened(list, row(list, "Ann", R.id.tv_name), "Classes"))
                assertEquals("ExamListActivity" to ExamListActivityVM.State(teacher = TeacherModel(ann, "Ann", "5550100")),
                    opened(list, row(list, "Ann", R.id.tv_name), "Exams"))
            }
        }
    }
}
