package com.renmelor.timetableforstudents.statistics

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivity
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.GradeStatisticData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.Average
import unnamed.GradeStatisticType
import unnamed.OpenGradeStatisticListAction

/** Every TextView under the view, for finding a row or a header by its text. */
fun View.texts(): List<TextView> = when (this) {
    is TextView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Tests a subject's grade list header. Three entries are seeded: grade 5 with weight 2, grade 3
 * with weight 1, and grade "n" with weight 1. The test checks the weighted average, deletes the 5
 * entry and watches the average recompute, then undoes the delete. After switching the stored
 * statistic type to SUM, it relaunches with the same action and checks the sum. Rows and headers
 * are matched by their text through the texts() helper, which walks the whole view tree under the
 * RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
class GradeStatisticListTest {

    @Test
    fun aSubjectsEntriesShowTheirWeightedAverageOrSumAndDeleteWithUndo() {
        val lessonId = runBlocking {
            val lessonId = graph().getLessonRepository().insertOrGetId("Math")!!
            val five = graph().getGradeInteractor().insertOrGetId("5")!!
            val three = graph().getGradeInteractor().insertOrGetId("3")!!
            // "n" is stored as a grade like any other, which gives the list a non-numeric grade to
            // handle.
            val absent = graph().getGradeInteractor().insertOrGetId("n")!!
            // Only the 5 entry carries a description and a weight of 2, which makes it the one
            // that shifts the figures when it is removed.
            graph().getGradeStatisticRepository().insert(GradeStatisticData(0, null, "Quiz", 2, five, lessonId),
                GradeStatisticData(0, null, null, 1, three, lessonId), GradeStatisticData(0, null, null, 1, absent, lessonId))
            lessonId
        }
        // Counts all stored entries, which is enough here because only this subject has any.
        fun entries() = runBlocking { graph().getGradeStatisticDao().getAllStatistics().size }
        val open = OpenGradeStatisticListAction(GradeStatisticListActivityVM.State(lesson = Average(lessonId, "Math", null)))
        // Polls until some TextView under the list shows exactly the given text.
        fun shows(list: GradeStatisticListActivity, text: String) = until { list.findViewById<View>(R.id.rv).texts().any { it.text == text } }
        ActivityScenario.launch<GradeStatisticListActivity>(fromMain(open)).use { scenario ->
            val list = scenario.get()
            // (5 × 2 + 3 × 1 + 0 × 1) / 4: a grade that is not a number counts as 0 with its weight
            shows(list, "AVERAGE: 3.25")
            (list.findViewById<View>(R.id.rv).texts().first { it.text.startsWith("5, ") }.parent as View).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            // Deleting the 5 entry leaves two rows.
            until { entries() == 2 }
            // With the 5 entry gone: (3 × 1 + 0 × 1) / 2 = 1.5.
            shows(list, "AVERAGE: 1.5")
            var undo: View? = null
            until { undo = list.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null }
            undo!!.performClick()
            // Undo brings the count back to three.
            until { entries() == 3 }
        }
        // The statistic type is stored as an app preference, so the same open action now shows a
        // sum instead of an average.
        graph().getAppPrefInteractor().setStatisticType(GradeStatisticType.SUM)
        ActivityScenario.launch<GradeStatisticListActivity>(fromMain(open)).use { scenario ->
            // 5 × 2 + 3 × 1
            shows(scenario.get(), "SUM: 13")
        }
    }
}
