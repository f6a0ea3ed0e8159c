/*
 * Robolectric tests of what the main screen's router does with dispatched events. It shows
 * dialogs, toasts and snackbars, shows app errors raised through the system event manager, and
 * finishes with a result. Plugin and fragment events hand their results back to the suspended
 * caller, and a refused permission stops the plugin and shows its description. Each test runs
 * inside `withMain` on the main thread. UI work is posted, so the tests idle the main looper
 * before they check anything. `texts` gathers every string on screen so that snackbars and error
 * messages can be found.
 */
package com.renmelor.timetableforstudents.main

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityEvent
import unnamed.ActivityOutcome
import unnamed.AppComponent
import unnamed.CameraPlugin
import unnamed.DialogEvent
import unnamed.EmptyStateHolder
import unnamed.LoadError
import unnamed.ResultState
import unnamed.ShowFragmentEvent
import unnamed.ShowMessageCommand
import unnamed.SnackbarModel
import unnamed.TextRes
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class UiEventsTest {
    /**
     * A getter rather than a stored value, so that each access reads the component of the
     * application of the running test.
     */
    private val graph get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent)

    /**
     * The walk is depth-first from the decor view and collects every `TextView` regardless of
     * visibility, so snackbar text attached to the window is included.
     */
    private fun MainActivity.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    private fun withMain(block: (MainActivity) -> Unit) {
        // `use` closes the scenario after the block, and `onActivity` runs the block on the main
        // thread with the live activity.
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity(block) }
    }

    @Test
    fun eventsDispatchedToTheRouterAndAppErrorsAreShownByTheScreen() = withMain { activity ->
        val router = activity.appNavigation
        var clicked = false
        // The positive button's listener only records the click. The dialog delivers button clicks
        // through a posted message, so the looper is idled before `clicked` is checked.
        router.dispatch(DialogEvent(message = TextRes.PlainText("Sure?"),
            positiveButton = DialogEvent.Button(TextRes.ResText(R.string.exit)) { _, _ -> clicked = true }))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(clicked)

        router.dispatch(ShowMessageCommand(TextRes.ResText(R.string.allow)))
        // A resource text is resolved against the app's strings; the test expects `R.string.allow`
        // to read "Allow".
        assertEquals("Allow", ShadowToast.getTextOfLatestToast())
        router.dispatch(SnackbarModel(TextRes.PlainText("Saved")))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.texts().toString(), activity.texts().contains("Saved"))
        // The error bypasses the router entirely and goes into the system event manager, yet the
        // screen still renders its message.
        graph.getSystemEventManager().addItem(LoadError.FileNotFoundError(FileNotFoundException("x")))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.texts().toString(), activity.texts().contains("File not found"))

        // A result state finishes the activity. Its status code becomes the result code, and its
        // bundle is put in the result intent under the given key.
        router.dispatch(ResultState(ResultState.StatusCode.Canceled.INSTANCE, Bundle(), "MainActivityVM"))
        assertTrue(activity.isFinishing)
        assertEquals(ResultState.StatusCode.Canceled.INSTANCE.code, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("MainActivityVM"))
    }

    /** Starts an activity for a result; the result comes back as the returned intent's action. */
    class PickEvent : CameraPlugin<String?>() {
        /**
         * The camera permission must be granted before `execute` runs.
         */
        override val permissions = arrayOf(Manifest.permission.CAMERA)
        override val permissionDesc: TextRes = TextRes.PlainText("The camera is needed")
        /**
         * The test answers the permission request with code 7, matching this value.
         */
        override val rationale = 7
        /**
         * `execute` passes this code to `startActivityForResult`.
         */
        override val requestCode = 5
        /**
         * The three callbacks all reduce the returned intent to its action, so a result intent
         * with action "picked" yields "picked".
         */
        override suspend fun onActivityResult(resultCode: Int, data: Intent?) = data?.action
        override suspend fun onNewIntent(data: Intent?) = data?.action
        override suspend fun parseResult(data: Intent?) = data?.action
        /**
         * Results come straight from the event's own channel.
         */
        override fun createRoute(event: ActivityResultEvent): ReceiveChannel<CameraResult> = event.results()
        override fun execute(activity: FragmentActivity) =
            activity.startActivityForResult(Intent(Intent.ACTION_PICK), requestCode)
    }

    /**
     * `show` only records that it was called, so the answer has to come from the dialog result
     * helper.
     */
    class AskEvent : ShowFragmentEvent<String>() {
        var shown = false
        override fun show(activity: FragmentActivity) {
            shown = true
        }
    }

    @Test
    fun resultsOfActivitiesDialogsAndPermissionRequestsReachTheirCaller() = withMain { activity ->
        val router = activity.appNavigation
        // Under Robolectric the main dispatcher runs on the main looper, so idling that looper
        // advances these coroutines.
        val scope = CoroutineScope(Dispatchers.Main)
        val outcomes = mutableListOf<Any?>()
        // `executeFlow` suspends until the plugin's outcome arrives, then passes it to the lambda.
        scope.launch { router.executeFlow(PickEvent()) { outcomes += it } }
        ShadowLooper.idleMainLooper()
        // This takes the request `execute` made, then feeds back a result intent whose action is
        // "picked".
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent("picked"))
        ShadowLooper.idleMainLooper()
        // The outcome reaches the caller wrapped as `ActivityOutcome.NewIntent`.
        assertEquals(listOf<Any?>(ActivityOutcome.NewIntent("picked")), outcomes)

        val ask = AskEvent()
        scope.launch { router.executeSave(ask) { outcomes += it } }
        ShadowLooper.idleMainLooper()
        assertTrue(ask.shown)
        // `send` must run in a coroutine, so it is launched in the same scope that waits in
        // `executeSave`.
        scope.launch { graph.getDialogResultHelper().send("answer") }
        ShadowLooper.idleMainLooper()
        assertEquals("answer", outcomes.last())

        // A plugin whose permission is refused is not run; the screen tells why.
        scope.launch { router.executeLoad(PickEvent()) { outcomes += it } }
        ShadowLooper.idleMainLooper()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // The test denies the request with the same code 7 as `rationale`.
        activity.onRequestPermissionsResult(7, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // The count stays at the two outcomes above, so a refused permission adds no outcome, and
        // the description appears on screen instead.
        assertEquals(2, outcomes.size)
        assertTrue(activity.texts().contains("The camera is needed"))
        // Dispatching the empty state finishes the screen.
        router.dispatch(EmptyStateHolder.EMPTY)
        assertTrue(activity.isFinishing)
    }
}
