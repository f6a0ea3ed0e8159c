package com.renmelor.timetableforstudents.statistics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import org.robolectric.Shadows.shadowOf
import unnamed.AbstractBase

/** The intent an action starts when it is dispatched on MainActivity, as the tabs dispatch it. */
fun fromMain(action: AbstractBase): Intent =
    ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        var intent: Intent? = null
        scenario.onActivity {
            it.appNavigation.dispatch(action)
            intent = shadowOf(it).nextStartedActivity
        }
        intent!!
    }

fun <A : Activity> ActivityScenario<A>.get(): A {
    var activity: A? = null
    onActivity { activity = it }
    return activity!!
}

/** Idles the main looper until the condition holds, while Room works on its own threads. */
fun until(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition never held")
}

fun Activity.type(id: Int, text: String) {
    findViewById<TextInputLayout>(id).editText!!.setText(text)
}

fun Activity.field(id: Int): EditText = findViewById<TextInputLayout>(id).editText!!
