/*
 * Drives the homework detail, editor, per-lesson list and image screens under Robolectric. Each
 * screen is started from the intent its route sends, so the route and the screen are checked
 * together. Test data goes in through helpers and interactors, and results are read back straight
 * from storage with blocking calls rather than from the screens. The image test runs the editor
 * and the images screen side by side by hand: it pauses the editor, answers the gallery and camera
 * requests with made-up results, then hands the images screen's result back to the editor before
 * saving.
 */
package com.renmelor.timetableforstudents.homework

import com.renmelor.timetableforstudents.data.graph
import org.junit.Before
import androidx.core.content.FileProvider
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivity
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivity
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.Average
import unnamed.HomeworkDetailRoute
import unnamed.HomeworkEditRoute
import unnamed.HomeworkListRoute
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeworkScreensTest {
    /** FileProvider keeps its roots in a static cache, while each test's app has its own data folder. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * A getter rather than a stored field, so every use reads the application of the test that is
     * running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Starts the screen the action opens, from the intent the app sent. */
    private fun <A : Activity> start(action: Action, type: Class<A>): ActivityController<A> {
        // Robolectric records the intent instead of starting anything; nextStartedActivity takes
        // that intent off the queue, so a later check sees only newer starts.
        action.launch(app)
        val intent = shadowOf(app).nextStartedActivity
        // Fails here if the route opens a different screen than the test expects.
        assertEquals(type.name, intent.component!!.className)
        // setup() runs the activity through create, start and resume with the routed intent, as
        // the system would.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * For tests that never need to drive the lifecycle; start keeps the controller for those that
     * do.
     */
    private fun <A : Activity> open(action: Action, type: Class<A>): A = start(action, type).get()

    /**
     * Reads storage directly, so the assertions do not depend on what any screen shows.
     */
    private fun homework() = runBlocking { graph().getHomeworkInteractor().getList() }

    /**
     * Without a window nothing lays the list out, so it is measured and laid out at 480 by 2000 to
     * make it bind its rows before their texts are read.
     */
    private fun RecyclerView.shown(): List<String> { measure(0, 0); layout(0, 0, 480, 2000); return texts() }

    @Test
    fun theDetailShowsTheHomeworkMarksItDoneAndOpensTheEditor() {
        // single() also checks that exactly one id came back for the one homework added.
        val id = addHomework("Physics", Triple("Lab report", day(2), false)).single()
        val activity = open(HomeworkDetailRoute(HomeworkDetailActivityVM.State(id)), HomeworkDetailActivity::class.java)
        waitFor { activity.findViewById<TextView>(R.id.tv_name).text == "Lab report" }
        assertEquals("Physics", activity.findViewById<TextView>(R.id.tv_subject).text.toString())

        // Toggling the switch has to reach storage, so the wait polls the stored status rather
        // than the view.
        activity.findViewById<View>(R.id.switch_done).performClick()
        waitFor { homework().single().status }

        activity.findViewById<View>(R.id.fab).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(HomeworkEditActivity::class.java.name, edit.component!!.className)
        // The editor is opened with a State parcelable under this key, already filled with the
        // homework's name.
        assertEquals("Lab report", edit.getParcelableExtra<HomeworkEditActivityVM.State>("HomeworkEditActivityVM")!!.name)
    }

    @Test
    fun theEditorSavesNewHomeworkAndAsksBeforeLeavingWithChanges() {
        val activity = open(HomeworkEditRoute(HomeworkEditActivityVM.State()), HomeworkEditActivity::class.java)
        activity.findViewById<TextInputLayout>(R.id.til_subject).editText!!.setText("History")
        // A subject alone is not enough: saving stays disabled until a name is entered.
        assertFalse(activity.findViewById<View>(R.id.btn_save).isEnabled)
        activity.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText("Essay")
        activity.findViewById<TextInputLayout>(R.id.til_desc).editText!!.setText("2 pages")
        activity.findViewById<View>(R.id.btn_save).performClick()
        waitFor { homework().any { it.name == "Essay" } }
        waitFor { activity.isFinishing }
        val saved = homework().single()
        assertEquals("2 pages", saved.description)
        // The typed subject is stored as a lesson, found here through the homework's lessonId.
        assertEquals("History", runBlocking { graph().getLessonRepository().getList() }.single { it.id == saved.lessonId }.name)

        val again = open(HomeworkEditRoute(HomeworkEditActivityVM.State()), HomeworkEditActivity::class.java)
        again.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText("Draft")
        // Backing out with an unsaved name must ask first; the positive button leaves, and storage
        // still holds only the first homework.
        again.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { again.isFinishing }
        assertEquals(listOf("Essay"), homework().map { it.name })
    }

    @Test
    fun theListOfOneLessonShowsItsHomeworkAndAddsToIt() {
        // Homework of another lesson, which the per-lesson list must leave out.
        addHomework("Art", Triple("Sketch", day(1), false))
        val ids = addHomework("Chemistry", Triple("Formulas", day(1), false), Triple("Lab", null, false))
        val lessonId = homework().first { it.id == ids[0] }.lessonId
        // The list is opened for the Chemistry lesson id taken from storage.
        val activity = open(HomeworkListRoute(HomeworkListActivityVM.State(Average(lessonId, "Chemistry", null))), HomeworkListActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        waitFor { "Formulas" in rv.shown() && "Lab" in rv.shown() }
        // The first row is the lesson's name, above its homework.
        assertEquals("Chemistry", rv.shown().first())
        assertTrue("Sketch" !in rv.shown())

        activity.findViewById<View>(R.id.btn_add).performClick()
        val add = shadowOf(activity).nextStartedActivity
        // The add button passes the lesson name on, so the new homework starts with that subject
        // filled in.
        assertEquals("Chemistry", add.getParcelableExtra<HomeworkEditActivityVM.State>("HomeworkEditActivityVM")!!.subject)
    }

    @Test
    fun imagesFromTheGalleryAndTheCameraAreStoredWithTheHomeworkAndOpenFromItsDetail() {
        // The controller is kept so the editor can be paused and resumed around the images screen.
        val editing = start(HomeworkEditRoute(HomeworkEditActivityVM.State()), HomeworkEditActivity::class.java)
        val editor = editing.get()
        editor.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText("Poster")
        editor.findViewById<TextInputLayout>(R.id.til_subject).editText!!.setText("Art")
        editor.findViewById<View>(R.id.btn_add_images).performClick()
        // The click may start the screen asynchronously, so the wait peeks at the queue without
        // taking anything.
        waitFor { shadowOf(editor).peekNextStartedActivityForResult()?.intent?.component?.className == HomeworkEditImagesActivity::class.java.name }
        // Kept so the images screen's result can be sent back to this very request.
        val asked = shadowOf(editor).nextStartedActivityForResult.intent
        // The images screen covers the editor while it runs.
        editing.pause().stop()
        val activity = Robolectric.buildActivity(HomeworkEditImagesActivity::class.java, asked).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv).shown().firstOrNull() == "Images" }

        activity.findViewById<View>(R.id.tv_gallery).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_PICK }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery app answers with the picked picture, as the system hands it back.
        val picture = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // One image from the gallery.
        waitFor { activity.viewModel.getImageList().size == 1 }

        // The permission and a resolvable activity for the capture intent let the camera option go
        // ahead.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val camera = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera)
        activity.findViewById<View>(R.id.tv_camera).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The camera app writes the photo into the file the app shared, then answers OK.
        val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The shared file is offered through a content Uri, which is why the FileProvider roots
        // must match this test's data folder.
        assertEquals("content", output.scheme)
        app.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(7, 8)) }
        // No data comes back; the photo is already in the shared file.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        waitFor { activity.viewModel.getImageList().size == 2 }

        activity.findViewById<View>(R.id.tv_save).performClick()
        waitFor { activity.isFinishing }
        editing.start().resume()
        // The images screen's recorded result code and intent go back to the editor as the answer
        // to its request.
        shadowOf(editor).receiveResult(asked, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        waitFor { editor.findViewById<TextView>(R.id.btn_add_images).text.toString() == "2 images" }
        editor.findViewById<View>(R.id.btn_save).performClick()
        waitFor { editor.isFinishing }
        val id = homework().single().id
        val stored = runBlocking { graph().getImageInteractor().getListByHomeworkId(id) }
        // Both files are stored in order, gallery first and camera second, and each holds the
        // bytes that were written.
        assertEquals(listOf(byteArrayOf(1, 2, 3).toList(), byteArrayOf(7, 8).toList()), stored.map { File(it.uri.path!!).readBytes().toList() })

        val detail = open(HomeworkDetailRoute(HomeworkDetailActivityVM.State(id)), HomeworkDetailActivity::class.java)
        val strip = detail.findViewById<RecyclerView>(R.id.rv_images)
        // Laid out inside the wait so each poll rebinds the strip until both thumbnails exist.
        waitFor { strip.visibility == View.VISIBLE && strip.apply { measure(0, 0); layout(0, 0, 480, 800) }.childCount == 2 }
        // The second thumbnail is the camera photo, and opening it must show the bytes the camera
        // wrote.
        strip.getChildAt(1).performClick()
        val view = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() }.contentEquals(byteArrayOf(7, 8)))
    }
}
