package com.renmelor.timetableforstudents.lists

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import org.robolectric.Shadows.shadowOf
import unnamed.AbstractBase

/** Runs the main looper until the work the screen started on other threads has come back. */
fun <T> waitFor(what: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The screen the activity started last. */
fun startedBy(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

/** Starts a screen as the Lists tab does: its action dispatched on MainActivity. */
fun <A : Activity> fromListsTab(action: AbstractBase): ActivityScenario<A> {
    lateinit var started: Intent
    ActivityScenario.launch(MainActivity::class.java).use { main ->
        main.onActivity {
            it.appNavigation.dispatch(action)
            started = startedBy(it)
        }
    }
    return ActivityScenario.launch(started)
}
