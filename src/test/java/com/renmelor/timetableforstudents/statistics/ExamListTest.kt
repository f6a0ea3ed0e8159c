/*
 * Tests a group's exam list. One group and one exam are seeded, and the test checks that the add
 * button passes the group on to the editor. It then deletes the exam's row and brings it back with
 * undo. The editor is never launched; the test only reads the state parcel from the intent
 * Robolectric recorded. exams() reads the stored exam ids fresh on every call, so until can wait
 * for the delete and the undo.
 */
package com.renmelor.timetableforstudents.statistics

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivity
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ExamGroupModel
import unnamed.OpenExamListAction

@RunWith(RobolectricTestRunner::class)
class ExamListTest {

    @Test
    fun aGroupsExamsAreListedAddedWithTheGroupAndDeletedWithUndo() {
        val (groupId, exam) = runBlocking {
            // single() takes the one id returned for the inserted group.
            val groupId = graph().getExamGroupRepository().insert(ExamGroupData(0, "Finals")).single()
            val lessonId = graph().getLessonRepository().insertOrGetId("Math")!!
            // Only the group and subject are set on the exam; its list row is found later by the
            // subject name.
            val id = graph().getExamInteractor().insertExams(ExamData(0, false, null, null, groupId, lessonId, null, null, null)).single()
            // The Pair carries both ids out of runBlocking for destructuring.
            groupId to id
        }
        fun exams() = runBlocking { graph().getExamInteractor().getExamList().map { it.id } }
        val open = OpenExamListAction(ExamListActivityVM.State(examGroup = ExamGroupModel(groupId, "Finals")))
        ActivityScenario.launch<ExamListActivity>(fromMain(open)).use { scenario ->
            val list = scenario.get()
            // The add button opens the editor with the list's group filled in.
            list.findViewById<View>(R.id.btn_add).performClick()
            val editor = shadowOf(list).nextStartedActivity
            // The editor's state is stored under the key "ExamEditActivityVM", and its group must
            // be the list's group name.
            assertEquals("Finals", editor.getParcelableExtra<ExamEditActivityVM.State>("ExamEditActivityVM")!!.group)
            val rv = list.findViewById<RecyclerView>(R.id.rv)
            var row: View? = null
            // Scans the attached rows until one shows the subject; until repeats the scan while
            // the list is still loading.
            until { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_1)?.text == "Math" }; row != null }
            // The tap opens the row's action dialog; the next line clicks position 1, and the wait
            // below for no exams treats that as delete.
            row!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            until { exams().isEmpty() }
            var undo: View? = null
            until { undo = list.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null }
            undo!!.performClick()
            // Undo must restore the exam under its original id, not insert a new one.
            until { exams() == listOf(exam) }
        }
    }
}
