/*
 * Runs the homework tab inside MainActivity: it lists, filters, deletes and adds homework, and
 * shows how many images each row has. Each test stores homework first, then works only inside
 * onActivity, through taps on views and the popup menu's listener. Lists are laid out by hand
 * before their texts are read, and the final state is checked against storage.
 */
package com.renmelor.timetableforstudents.homework

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import unnamed.HomeworkFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeworkTabTest {

    /**
     * Calls the listener the screen set on the popup with the item at that position, as tapping it
     * would.
     */
    private fun PopupMenu.choose(position: Int) {
        shadowOf(this).onMenuItemClickListener.onMenuItemClick(menu.getItem(position))
    }

    @Test
    fun theTabListsFiltersAddsAndDeletesHomework() {
        // An upcoming undone homework, a past done one and a past undone one, so each filter and
        // deletion step removes or keeps a known set.
        addHomework("Maths", Triple("Ex. 1", day(1), false), Triple("Ex. 2", day(-3), true), Triple("Old essay", day(-2), false))
        // use closes the scenario, which destroys the activity before storage is checked.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.navigation_homework).performClick()
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeworkFragment>().single()
                val root = fragment.requireView()
                val rv = root.findViewById<RecyclerView>(R.id.rv)
                // Lays the list out at 480 by 2000 before reading it, since nothing else lays it
                // out.
                fun shown(): List<String> { rv.measure(0, 0); rv.layout(0, 0, 480, 2000); return rv.texts() }

                // Upcoming: due today or later.
                waitFor { "Ex. 1" in shown() }
                // The filter label starts at Upcoming.
                assertEquals("Upcoming", root.findViewById<android.widget.TextView>(R.id.tv_query).text)
                assertFalse("Old essay" in shown())

                // The filter menu: outdated, then all.
                root.findViewById<android.view.View>(R.id.tv_query).performClick()
                // Position 1 in the filter menu is Outdated, as the label check after it confirms.
                ShadowPopupMenu.getLatestPopupMenu().choose(1)
                waitFor { "Old essay" in shown() && "Ex. 2" in shown() && "Ex. 1" !in shown() }
                assertEquals("Outdated", root.findViewById<android.widget.TextView>(R.id.tv_query).text)

                // Delete all done, after the confirmation.
                root.findViewById<android.view.View>(R.id.iv_more).performClick()
                // Position 0 in the menu removes the done homework only, so the past undone one
                // stays.
                ShadowPopupMenu.getLatestPopupMenu().choose(0)
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                waitFor { "Ex. 2" !in shown() }
                // The toast reports the count of one, which is the only done homework.
                waitFor { ShadowToast.getTextOfLatestToast() == "Deleted: 1" }
                assertTrue("Old essay" in shown())

                // The add button opens the editor.
                root.findViewById<android.view.View>(R.id.fab).performClick()
                // Waits by peeking at the queue, then takes the intent to check its target.
                waitFor { shadowOf(activity).peekNextStartedActivity() != null }
                assertEquals(HomeworkEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

                // Reselecting the tab scrolls the list back to the top.
                rv.scrollToPosition(2)
                activity.findViewById<android.view.View>(R.id.navigation_homework).performClick()
                // Reselecting the current tab brings the first row back into view.
                waitFor { (rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
            }
        }
        // After deletion, storage keeps the upcoming one and the outdated undone one.
        assertEquals(listOf("Ex. 1", "Old essay"), runBlocking { graph().getHomeworkInteractor().getList().map { it.name }.sorted() })
    }

    @Test
    fun aRowShowsHowManyImagesItsHomeworkHas() {
        val id = addHomework("Biology", Triple("Cells", day(1), false)).single()
        val picture = Uri.fromFile(File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "cells.jpg"))
        // Two entries with the same Uri are still counted as two images.
        runBlocking { graph().getImageInteractor().replaceAll(id, listOf(ImageData(0, picture, id), ImageData(0, picture, id))) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.navigation_homework).performClick()
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeworkFragment>().single()
                val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
                // The layout runs inside the wait, so each poll rebinds rows until the homework
                // appears.
                waitFor { rv.measure(0, 0); rv.layout(0, 0, 480, 2000); "Cells" in rv.texts() }
                // Only one homework exists, so the first count view found belongs to it.
                val count = rv.findViewById<TextView>(R.id.tv_image_count)
                assertEquals(View.VISIBLE, count.visibility)
                assertEquals("2", count.text.toString())
            }
        }
    }
}
