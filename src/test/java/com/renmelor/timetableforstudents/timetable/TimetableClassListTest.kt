/*
 * Checks the class list filtered by a teacher and by a room. A teacher and a room are inserted so
 * that they share an id; Maths is then tied to the teacher and Physics to the room. The teacher's
 * list must show Maths only, and its add button must pass the teacher to the editor. Maths must be
 * deleted after the options dialog and a confirmation. A second launch, filtered by the room, must
 * then find Physics.
 */
package com.renmelor.timetableforstudents.timetable

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.data.graph
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.OpenTimetableClassListAction
import unnamed.RoomModel
import unnamed.TeacherModel
import unnamed.TimetableClassListAction

@RunWith(RobolectricTestRunner::class)
class TimetableClassListTest {

    @Test
    fun aTeachersClassesAreListedAddedToAndDeletedAfterConfirmation() {
        val teacher = runBlocking { graph().getTeacherRepository().insertOrGetId("Smith")!! }
        // insert returns the new ids; single() fails unless exactly one row was written.
        val room = runBlocking { graph().getRoomInteractor().insert(RoomData(0, "R101")).single() }
        // The same id for the teacher and the room: each filter must read its own column.
        assertEquals(teacher, room)
        // Maths has only a teacher and Physics only a room, both pointing at the shared id.
        addClass("Maths", 2, 0, teacherId = teacher)
        addClass("Physics", 2, 0, roomId = room)

        fromListsTab<TimetableClassListActivity>(OpenTimetableClassListAction(TimetableClassListActivityVM.State(teacher = TeacherModel(teacher, "Smith")))).use { scenario ->
            scenario.onActivity { list ->
                val rv = list.findViewById<RecyclerView>(R.id.rv)
                waitFor { rv.rowOf("Maths") }
                // Physics has no teacher, so it would appear here only if the teacher filter
                // matched the room column.
                assertFalse(rv.shown().any { it.startsWith("Physics") })

                // Add: a new class of this teacher.
                list.findViewById<View>(R.id.btn_add).performClick()
                val edit = startedBy(list)
                assertEquals(TimetableEditActivity::class.java.name, edit.component!!.className)
                // The editor is handed the teacher's name from the filter state, not its id.
                assertEquals("Smith", edit.getParcelableExtra<TimetableEditActivityVM.State>("TimetableEditActivityVM")!!.teacher)

                // A tap offers edit and delete; delete asks first.
                ShadowDialog.reset()
                rv.rowOf("Maths")!!.performClick()
                // Position 1 is the second option, delete.
                waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }.listView.performItemClick(null, 1, 1)
                // The confirmation is told apart from the options dialog by having no list items;
                // takeIf yields null until that dialog is the latest.
                waitFor { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.listView == null || it.listView.count == 0 } }
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // takeIf turns false into null, so the lambda yields a value only when the row is
                // gone and one class, Physics, is left in the table.
                waitFor<Boolean> { (rv.rowOf("Maths") == null && storedClasses() == 1).takeIf { it } }
            }
        }

        // Physics is linked to the shared id only through its room, so it must show under the room
        // filter.
        fromListsTab<TimetableClassListActivity>(TimetableClassListAction(TimetableClassListActivityVM.State(room = RoomModel(room, "R101")))).use { scenario ->
            scenario.onActivity { list ->
                waitFor<View> { list.findViewById<RecyclerView>(R.id.rv).rowOf("Physics") }
            }
        }
    }
}
