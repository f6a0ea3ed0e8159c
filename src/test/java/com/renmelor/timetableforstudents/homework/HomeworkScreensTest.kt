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
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM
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

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Starts the screen the action opens, from the intent the app sent. */
    private fun <A : Activity> open(action: Action, type: Class<A>): A {
        action.launch(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun homework() = runBlocking { graph().getHomeworkInteractor().getList() }

    private fun RecyclerView.shown(): List<String> { measure(0, 0); layout(0, 0, 480, 2000); return texts() }

    @Test
    fun theDetailShowsTheHomeworkMarksItDoneAndOpensTheEditor() {
        val id = addHomework("Physics", Triple("Lab report", day(2), false)).single()
        val activity = open(HomeworkDetailRoute(HomeworkDetailActivityVM.State(id)), HomeworkDetailActivity::class.java)
        waitFor { activity.findViewById<TextView>(R.id.tv_name).text == "Lab report" }
        assertEquals("Physics", activity.findViewById<TextView>(R.id.tv_subject).text.toString())

        activity.findViewById<View>(R.id.switch_done).performClick()
        waitFor { homework().single().status }

        activity.findViewById<View>(R.id.fab).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(HomeworkEditActivity::class.java.name, edit.component!!.className)
        assertEquals("Lab report", edit.getParcelableExtra<HomeworkEditActivityVM.State>("HomeworkEditActivityVM")!!.name)
    }

    @Test
    fun theEditorSavesNewHomeworkAndAsksBeforeLeavingWithChanges() {
        val activity = open(HomeworkEditRoute(HomeworkEditActivityVM.State()), HomeworkEditActivity::class.java)
        activity.findViewById<TextInputLayout>(R.id.til_subject).editText!!.setText("History")
        assertFalse(activity.findViewById<View>(R.id.btn_save).isEnabled)
        activity.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText("Essay")
        activity.findViewById<TextInputLayout>(R.id.til_desc).editText!!.setText("2 pages")
        activity.findViewById<View>(R.id.btn_save).performClick()
        waitFor { homework().any { it.name == "Essay" } }
        waitFor { activity.isFinishing }
        val saved = homework().single()
        assertEquals("2 pages", saved.description)
        assertEquals("History", runBlocking { graph().getLessonRepository().getList() }.single { it.id == saved.lessonId }.name)

        val again = open(HomeworkEditRoute(HomeworkEditActivityVM.State()), HomeworkEditActivity::class.java)
        again.findViewById<TextInputLayout>(R.id.til_name).editText!!.setText("Draft")
        again.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { again.isFinishing }
        assertEquals(listOf("Essay"), homework().map { it.name })
    }

    @Test
    fun theListOfOneLessonShowsItsHomeworkAndAddsToIt() {
        addHomework("Art", Triple("Sketch", day(1), false))
        val ids = addHomework("Chemistry", Triple("Formulas", day(1), false), Triple("Lab", null, false))
        val lessonId = homework().first { it.id == ids[0] }.lessonId
        val activity = open(HomeworkListRoute(HomeworkListActivityVM.State(Average(lessonId, "Chemistry", null))), HomeworkListActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        waitFor { "Formulas" in rv.shown() && "Lab" in rv.shown() }
        assertEquals("Chemistry", rv.shown().first())
        assertTrue("Sketch" !in rv.shown())

        activity.findViewById<View>(R.id.btn_add).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals("Chemistry", add.getParcelableExtra<HomeworkEditActivityVM.State>("HomeworkEditActivityVM")!!.subject)
    }

    @Test
    fun imagesComeFromTheGalleryAndGoBackToTheEditor() {
        val start = Intent(app, HomeworkEditImagesActivity::class.java)
            .putExtra("HomeworkEditImagesActivityVM", HomeworkEditImagesActivityVM.State(0, emptyList(), 6))
        val activity = Robolectric.buildActivity(HomeworkEditImagesActivity::class.java, start).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv).shown().firstOrNull() == "Images" }

        activity.findViewById<View>(R.id.tv_gallery).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The gallery app answers with the picked picture, as the system hands it back.
        val picture = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { activity.viewModel.getImageList().size == 1 }
        val image = activity.viewModel.getImageList().single()
        assertTrue(File(image.uri.path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        activity.findViewById<View>(R.id.tv_save).performClick()
        waitFor { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(image), result.getParcelableExtra<HomeworkEditImagesActivityVM.State>("HomeworkEditImagesActivityVM")!!.list)
    }

    @Test
    fun theCameraTakesAPictureIntoTheAppsFile() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val camera = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val start = Intent(app, HomeworkEditImagesActivity::class.java)
            .putExtra("HomeworkEditImagesActivityVM", HomeworkEditImagesActivityVM.State(0, emptyList(), 6))
        val activity = Robolectric.buildActivity(HomeworkEditImagesActivity::class.java, start).setup().get()

        activity.findViewById<View>(R.id.tv_camera).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The camera app writes the photo into the file the app shared, then answers OK.
        val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        app.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(7, 8)) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        waitFor { activity.viewModel.getImageList().size == 1 }
        assertTrue(File(activity.viewModel.getImageList().single().uri.path!!).readBytes().contentEquals(byteArrayOf(7, 8)))
    }
}
