package com.renmelor.timetableforstudents.reference

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.d_core.db.model.ExamData
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData
import com.renmelor.timetableforstudents.lists.startedBy
import com.renmelor.timetableforstudents.lists.waitFor
import com.renmelor.timetableforstudents.timetable.addClass
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent

val graph: AppComponent get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

/** The value the LiveData holds once observed. */
fun <T> LiveData<T>.read(): T {
    val observer = androidx.lifecycle.Observer<T> { }
    observeForever(observer)
    try { return waitFor { value } } finally { removeObserver(observer) }
}

/** The list's row whose text view [textId] shows [text]. */
fun row(list: Activity, text: String, textId: Int): View {
    val rv = list.findViewById<RecyclerView>(R.id.rv)
    return waitFor { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(textId)?.text == text } }
}

/** Taps the row and returns the options the menu offers. */
fun openMenu(row: View): AlertDialog {
    ShadowDialog.reset()
    row.performClick()
    return waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
}

fun AlertDialog.options(): List<String> = (0 until listView.adapter.count).map { listView.adapter.getItem(it).toString() }

fun AlertDialog.choose(option: String) {
    listView.performItemClick(null, options().indexOf(option), 0)
}

/** The screen the activity starts next, started. */
fun <A : Activity> next(from: Activity): A {
    lateinit var screen: A
    ActivityScenario.launch<A>(startedBy(from)).onActivity { screen = it }
    return screen
}

fun snackbarText(screen: Activity): String =
    waitFor { screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }.text.toString()

fun undo(screen: Activity) = waitFor { screen.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()

/** A class (at 09:00 to 10:30) and an exam naming the teacher or the room. */
fun classAndExam(teacher: Long? = null, room: Long? = null) = runBlocking {
    addClass("Maths", 0, 0, teacher, room)
    val lesson = graph.getLessonRepository().insertOrGetId("Maths")!!
    val group = graph.getExamGroupRepository().insert(ExamGroupData(0, "Finals"))[0]
    graph.getExamInteractor().insertExams(ExamData(0, false, null, null, group, lesson, teacher, room, null))
}

/** The screen a menu option opens, by its simple name, and the state it is given. */
fun opened(list: Activity, row: View, option: String): Pair<String, Parcelable?> {
    openMenu(row).choose(option)
    val intent = startedBy(list)
    val screen = intent.component!!.className.substringAfterLast('.')
    return screen to intent.getParcelableExtra(screen + "VM")
}
