/*
 * Robolectric tests of the room list and its editor. A room is added, renamed, deleted and
 * restored with undo. A duplicate name is refused with a snackbar while the editor stays open, and
 * names are cut to 256 characters. A room used by a class and an exam opens those lists with the
 * room as their state. Saves happen asynchronously, so each step polls the repository through
 * `waitFor` before it goes on.
 */
package com.renmelor.timetableforstudents.reference

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.RoomData
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import unnamed.NavigateToRoomList
import unnamed.RoomModel

@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    /**
     * Reads the rooms from the repository's live data once observed and keeps only their names.
     */
    private fun names() = graph.getRoomLessonRepository().observeAllItems().read().map { it.name }

    /**
     * `open` makes the list start the editor, and `next` launches that started intent. The name is
     * typed and the save button pressed. The editor is returned so a caller can inspect a refused
     * save.
     */
    private fun save(list: RoomListActivity, open: () -> Unit, name: String): RoomEditActivity {
        open()
        val edit = next<RoomEditActivity>(list)
        edit.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText(name)
        edit.findViewById<View>(R.id.fab).performClick()
        return edit
    }

    @Test
    fun aRoomIsAddedEditedDeletedAndTheDeleteUndone() {
        fromListsTab<RoomListActivity>(NavigateToRoomList(RoomListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                save(list, { list.findViewById<View>(R.id.btn_add).performClick() }, "A101")
                // `takeIf` yields null until the stored names are exactly `["A101"]`.
                waitFor { names().takeIf { it == listOf("A101") } }

                save(list, { openMenu(row(list, "A101", R.id.tv)).choose("Edit") }, "B202")
                // The id is kept so the undo check can prove the same row came back rather than a
                // new one.
                val id = waitFor { graph.getRoomLessonRepository().observeAllItems().read().singleOrNull { it.name == "B202" } }.id

                openMenu(row(list, "B202", R.id.tv)).choose("Delete")
                waitFor { names().takeIf { it.isEmpty() } }
                undo(list)
                // `singleOrNull` also ensures that undo restored exactly one room.
                assertEquals(id, waitFor { graph.getRoomLessonRepository().observeAllItems().read().singleOrNull() }.id)
            }
        }
    }

    @Test
    fun aNameAlreadyUsedIsRefusedAndALongOneIsCut() {
        fromListsTab<RoomListActivity>(NavigateToRoomList(RoomListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                save(list, { list.findViewById<View>(R.id.btn_add).performClick() }, "A101")
                waitFor { names().takeIf { it.isNotEmpty() } }
                // The second save reuses the same name. The editor shows a snackbar, stays open,
                // and the repository still holds one room.
                val refused = save(list, { list.findViewById<View>(R.id.btn_add).performClick() }, "A101")
                assertEquals("Already added", snackbarText(refused))
                assertEquals(listOf("A101"), names())
                assertFalse(refused.isFinishing)

                val name = refused.findViewById<TextInputLayout>(R.id.til_name).editText!!
                name.setText("x".repeat(300))
                // 300 characters are typed but only 256 are kept, so the field enforces that
                // maximum length.
                assertEquals(256, name.text.length)
            }
        }
    }

    @Test
    fun aUsedRoomOpensItsClassesAndExams() {
        // `insertAll` returns the new ids, and `single` takes the one id.
        val room = runBlocking { graph.getRoomLessonRepository().insertAll(RoomData(0, "A101")).single() }
        // Linking the room to a class and an exam makes its menu offer "Classes" and "Exams".
        classAndExam(room = room)
        fromListsTab<RoomListActivity>(NavigateToRoomList(RoomListActivityVM.SavedState())).use { scenario ->
            scenario.onActivity { list ->
                assertEquals("TimetableClassListActivity" to TimetableClassListActivityVM.State(room = RoomModel(room, "A101")),
                    opened(list, row(list, "A101", R.id.tv), "Classes"))
                assertEquals("ExamListActivity" to ExamListActivityVM.State(room = RoomModel(room, "A101")),
                    opened(list, row(list, "A101", R.id.tv), "Exams"))
            }
        }
    }
}
