package com.renmelor.timetableforstudents.reference

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.room.edit.RoomEditActivity
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM
import com.renmelor.timetableforstudents.lists.fromListsTab
import com.renmelor.timetableforstudents.lists.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NavigateToRoomList

@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    private fun names() = graph.getRoomLessonRepository().observeAllItems().read().map { it.name }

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
                waitFor { names().takeIf { it == listOf("A101") } }

                save(list, { openMenu(row(list, "A101", R.id.tv)).choose("Edit") }, "B202")
                val id = waitFor { graph.getRoomLessonRepository().observeAllItems().read().singleOrNull { it.name == "B202" } }.id

                openMenu(row(list, "B202", R.id.tv)).choose("Delete")
                waitFor { names().takeIf { it.isEmpty() } }
                undo(list)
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
                val refused = save(list, { list.findViewById<View>(R.id.btn_add).performClick() }, "A101")
                assertEquals("Already added", snackbarText(refused))
                assertEquals(listOf("A101"), names())
                assertFalse(refused.isFinishing)

                val name = refused.findViewById<TextInputLayout>(R.id.til_name).editText!!
                name.setText("x".repeat(300))
                assertEquals(256, name.text.length)
            }
        }
    }
}
