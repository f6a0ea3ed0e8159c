package com.renmelor.timetableforstudents.homework

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

/** Runs the main looper until the condition holds (Room and the view models work off the main thread). */
fun waitFor(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/** The start of today moved by the given days. */
fun day(offset: Int): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    add(Calendar.DAY_OF_YEAR, offset)
}.time

/** Adds a lesson and homework for it through the graph's repositories; returns the homework ids. */
fun addHomework(lesson: String, vararg homework: Triple<String, Date?, Boolean>): List<Long> = runBlocking {
    val lessonId = graph().getLessonRepository().insert(LessonData(0, lesson, null)).single()
    graph().getHomeworkRepository().insert(*homework.map { (name, date, done) ->
        HomeworkData(0, name, date, done, null, lessonId, null)
    }.toTypedArray())
}

fun View.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}
