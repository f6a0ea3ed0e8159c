package com.renmelor.timetableforstudents.background

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AppComponent
import unnamed.CalendarProvider
import java.util.Calendar
import java.util.Date

val context: Context get() = ApplicationProvider.getApplicationContext()

/** The app's clock, set by the test: every helper reads the time through the graph's CalendarProvider. */
class TestClock(var now: Calendar) : CalendarProvider {
    override fun get(date: Date?): Calendar = (now.clone() as Calendar).apply { if (date != null) time = date }

    fun at(hour: Int, minute: Int) {
        now.set(Calendar.HOUR_OF_DAY, hour)
        now.set(Calendar.MINUTE, minute)
    }
}

/** Monday 9 March 2026 at the given time. */
fun monday(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
    clear()
    set(2026, Calendar.MARCH, 9, hour, minute)
}

/** The graph App built, its clock set before any helper reads it. */
fun graphAt(clock: TestClock): AppComponent =
    ((ApplicationProvider.getApplicationContext<App>()).generatedComponent() as AppComponent).also { it.calendarProvider = clock }

val alarms: ShadowAlarmManager get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

/** Waits for the managers' background work (and the main looper's broadcasts) until the condition holds. */
fun <T> waitFor(what: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The alarm under which the system would fire at the given time. */
fun alarmAt(clock: TestClock, hour: Int, minute: Int): ShadowAlarmManager.ScheduledAlarm = waitFor {
    val at = clock.get(null).apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    alarms.scheduledAlarms.firstOrNull { it.triggerAtTime == at.timeInMillis }
}

/** The system's delivery of an alarm: its pending intent sent a second after its time. */
fun fire(clock: TestClock, alarm: ShadowAlarmManager.ScheduledAlarm) {
    clock.now.timeInMillis = alarm.triggerAtTime + 1000
    alarm.operation!!.send()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A lesson of the current week of the cycle on today's day, from start to end. */
fun lessonToday(graph: AppComponent, name: String, start: String, end: String): Long = runBlocking {
    val lesson = graph.getLessonInteractor().insertOrGetId(name)!!
    val time = graph.getTimeInteractor().insertOrGetId(start, end)!!
    val id = graph.getTimetableRepository().addEdit(TimetableData(0, null, lesson, null, null, null, time, null, null))!!
    val weeks = graph.getWeekHelper()
    graph.getDayWeekInteractor().insert(arrayOf(DayWeekData(0, weeks.getCurrentDay(), weeks.getCurrentWeek(), id)))
    id
}

/** One homework due today. */
fun homeworkToday(graph: AppComponent) {
    runBlocking {
        val lesson = graph.getLessonInteractor().insertOrGetId("Maths")!!
        graph.getHomeworkInteractor().insert(HomeworkData(0, "Ex. 4", graph.getCalendarHelper().getDateOffset(), false, null, lesson, null))
    }
}
