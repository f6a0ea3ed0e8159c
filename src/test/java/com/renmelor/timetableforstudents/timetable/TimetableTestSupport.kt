package com.renmelor.timetableforstudents.timetable

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking

/**
 * Adds a class of the subject from 09:00 to 10:30 on the day (Calendar constant) of the week of
 * the cycle, with the teacher and room ids and the class's and subject's colours given; returns its id.
 */
fun addClass(subject: String, day: Int, week: Int, teacherId: Long? = null, roomId: Long? = null,
             color: Int? = null, subjectColor: Int? = null): Long = runBlocking {
    val lessonId = graph().getLessonRepository().insert(LessonData(0, subject, subjectColor)).single()
    val timeId = graph().getTimeInteractor().insertOrGetId("09:00", "10:30")!!
    val id = graph().getTimetableRepository().insert(arrayOf(TimetableData(0, color, lessonId, teacherId, roomId, null, timeId, null, null))).single()
    graph().getDayWeekInteractor().insert(arrayOf(DayWeekData(0, day, week, id)))
    id
}

/** The texts of the list's rows, after laying it out. */
fun RecyclerView.shown(): List<String> {
    measure(0, 0); layout(0, 0, 480, 4000)
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The row of the list whose subject line starts with the subject. */
fun RecyclerView.rowOf(subject: String): View? = (0 until childCount).map { getChildAt(it) }
    .firstOrNull { row -> row.findViewById<TextView>(com.renmelor.timetableforstudents.R.id.tv_subject)?.text?.startsWith(subject) == true }

/** The classes stored. */
fun storedClasses(): Int = graph().getDatabase().openHelper.readableDatabase.query("select count(*) from timetable").use {
    it.moveToFirst(); it.getInt(0)
}
