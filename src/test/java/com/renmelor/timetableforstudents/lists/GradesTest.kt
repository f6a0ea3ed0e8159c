/*
 * Drives the grade list and its editor end to end. It covers adding a value through the editor,
 * the save button's range check, refusal of a value that is already stored, and delete from a
 * row's options with undo from the snackbar. Stored values are read from the grade interactor
 * rather than from the screen. Each editor is launched by the test from the intent the list
 * recorded, because Robolectric does not start activities on its own.
 */
package com.renmelor.timetableforstudents.lists

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivity
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.statistics.get
import com.renmelor.timetableforstudents.statistics.type
import com.renmelor.timetableforstudents.statistics.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.NavigateToGradeList

@RunWith(RobolectricTestRunner::class)
class GradesTest {
    /**
     * Blocks on the interactor so each assertion sees what is stored, not what the list happens to
     * show.
     */
    private fun values() = runBlocking { graph().getGradeInteractor().getValueList() }

    /** Opens the editor from the list's add button and types the value; returns the editor. */
    private fun add(list: GradeListActivity, value: String): GradeEditActivity {
        list.findViewById<View>(R.id.btn_add).performClick()
        // startedBy polls until the click's intent is recorded, then the test launches that intent
        // to get the editor instance.
        val edit = ActivityScenario.launch<GradeEditActivity>(startedBy(list)).get()
        edit.type(R.id.til_value, value)
        return edit
    }

    @Test
    fun aGradeValueInRangeIsAddedOnceAndDeletedWithUndo() {
        fromListsTab<GradeListActivity>(NavigateToGradeList(GradeListActivityVM.State())).use { scenario ->
            val list = scenario.get()
            val edit = add(list, "1001")
            // Out of range (-100 to 1000): save stays off.
            assertFalse(edit.findViewById<View>(R.id.fab).isEnabled)
            edit.type(R.id.til_value, "5")
            assertTrue(edit.findViewById<View>(R.id.fab).isEnabled)
            edit.findViewById<View>(R.id.fab).performClick()
            until { edit.isFinishing }
            assertEquals(listOf("5"), values())
            // A value already there is refused.
            val again = add(list, "5")
            again.findViewById<View>(R.id.fab).performClick()
            // Unit is never null, so this waitFor returns after exactly one pass of the main
            // looper, letting the refused save settle before the checks.
            waitFor { Unit }
            assertFalse(again.isFinishing)
            assertEquals(listOf("5"), values())
            // Unused, so the options end with delete; undo brings the value back.
            val rv = list.findViewById<RecyclerView>(R.id.rv)
            var row: View? = null
            // Rows appear only after the list's data arrives and is bound, so the search for the
            // row whose tv_1 shows "5" is repeated.
            until { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_1)?.text == "5" }; row != null }
            row!!.performClick()
            val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            options.performItemClick(null, options.count - 1, 0)
            until { values().isEmpty() }
            var undo: View? = null
            // The snackbar is looked up through the activity's decor view, and the lookup repeats
            // until it has been shown.
            until { undo = list.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null }
            undo!!.performClick()
            until { values() == listOf("5") }
        }
    }
}
