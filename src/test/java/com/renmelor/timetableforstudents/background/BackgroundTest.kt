/*
 * Runs the app's background work under Robolectric the way the system would: a preference change
 * or a system broadcast makes the app schedule an alarm, the test fires the alarm due at a given
 * time, and then checks the notification, the ringer mode or the signal that follows. Each test
 * builds its own object graph around a TestClock set to a Monday at 07:00, so the reminder times
 * and week counts follow what the test sets on the clock. Results that arrive off the test thread
 * are polled with waitFor until the expected value appears. The last tests check the week-of-cycle
 * arithmetic and the lookup of a class's next date.
 */
package com.renmelor.timetableforstudents.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale

/** Each background job as the system drives it: a setting or a broadcast, the alarm it sets, the alarm fired. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh clock. At 07:00
     * a lesson at 08:00 is still ahead of it.
     */
    private val clock = TestClock(monday(7, 0))
    /**
     * The graph is built on the clock above, so when a test moves the clock, what the graph takes
     * as now moves with it.
     */
    private val graph = graphAt(clock)
    /**
     * This is a getter, so each use reads the shadow of the notification manager again.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * A missing title becomes the text "null" through the nullable toString, so a check on it
     * fails with a message instead of a null pointer exception.
     */
    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun nextLessonReminderComesTheChosenMinutesBeforeTheClass() {
        lessonToday(graph, "Maths", "08:00", "09:30")
        graph.getAppPrefInteractor().setNextLessonLimit(15)
        graph.getAppPrefInteractor().setNextLesson(true)

        // The reminder time is the start less the limit: 08:00 minus 15 minutes gives 07:45.
        fire(clock, alarmAt(clock, 7, 45))
        // The lesson reminder is posted under id 1; the homework reminder in the next test uses id
        // 2.
        val notification = notifications.getNotification(1)
        assertEquals("LESSON_CHANNEL", notification.channelId)
        // Passing the title as the message shows the actual text if the suffix check fails.
        assertTrue(notification.title(), notification.title().endsWith("| Maths"))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun homeworkReminderAtTheChosenTimeOpensTheHomeworkTab() {
        homeworkToday(graph)
        graph.getAppPrefInteractor().setHomeworkTime("07:30")
        graph.getAppPrefInteractor().setHomework(true)

        // The alarm is due exactly at the chosen homework time, half an hour after the clock's
        // start.
        fire(clock, alarmAt(clock, 7, 30))
        val notification = notifications.getNotification(2)
        assertEquals("HOMEWORK_CHANNEL", notification.channelId)
        // The title is the resource format filled with 1, the number of homework entries due
        // today.
        assertEquals(context.getString(R.string.notification_homework_for_today_value_format, 1), notification.title())
        // The tap intent carries the main screen's saved state under the key "MainActivityVM", and
        // that state selects the homework tab.
        val state = shadowOf(notification.contentIntent).savedIntent.getParcelableExtra<MainActivityVM.State>("MainActivityVM")!!
        assertEquals(R.id.navigation_homework, state.selectedFragment)
    }

    @Test
    fun mutedDuringTheClassAndBackAtItsEnd() {
        lessonToday(graph, "Maths", "08:00", "09:30")
        // Access is granted before the mute is enabled, so the app sees it granted when it changes
        // the ringer.
        notifications.setNotificationPolicyAccessGranted(true)
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        graph.getAppPrefInteractor().setMuteMode(1)
        graph.getAppPrefInteractor().setMuteDuringLesson(true)

        fire(clock, alarmAt(clock, 8, 0))
        // takeIf yields null until the mode matches, so waitFor keeps polling until the ringer has
        // changed.
        waitFor { audio.ringerMode.takeIf { it == AudioManager.RINGER_MODE_VIBRATE } }
        fire(clock, alarmAt(clock, 9, 30))
        // At 09:30, the lesson's end, the ringer is expected back on normal.
        waitFor { audio.ringerMode.takeIf { it == AudioManager.RINGER_MODE_NORMAL } }
    }

    @Test
    fun afterBootTheNewDayAlarmRollsOverAndTheTabRelabels() {
        // After boot a new-day alarm is expected at the coming midnight, found here by its exact
        // trigger time.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val tuesday = monday(0, 0).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        val newDay = waitFor { alarms.scheduledAlarms.firstOrNull { it.triggerAtTime == tuesday } }

        // UNDISPATCHED runs the coroutine up to its first suspension right here, so first() is
        // already collecting before the alarm fires and cannot miss the signal.
        val relabelled = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { graph.getSignalSource().getChannel().first() }
        fire(clock, newDay)
        val wednesday = monday(0, 0).apply { add(Calendar.DAY_OF_MONTH, 2) }.timeInMillis
        // Firing Tuesday's alarm must schedule the next one for Wednesday at midnight, one day
        // later.
        waitFor { alarms.scheduledAlarms.firstOrNull { it.triggerAtTime == wednesday } }
        waitFor { relabelled.takeIf { it.isCompleted } }

        val onDateChange = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { graph.getSignalSource().getChannel().first() }
        // A date change from the system must send the same signal without any alarm.
        context.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        waitFor { onDateChange.takeIf { it.isCompleted } }
    }

    /** The next class not yet begun gets the reminder; a passed time and a weekend day get none. */
    @Test
    fun remindersSkipPassedClassesPassedTimesAndWeekends() {
        // At 08:10 Maths has already begun, so the next class not yet begun is Physics at 10:00.
        clock.at(8, 10)
        lessonToday(graph, "Maths", "08:00", "09:30")
        lessonToday(graph, "Physics", "10:00", "11:30")
        homeworkToday(graph)
        val prefs = graph.getAppPrefInteractor()
        prefs.setNextLessonLimit(15)
        prefs.setNextLesson(true)
        prefs.setHomeworkTime("08:30")
        prefs.setHomework(true)
        // 10:00 less the 15-minute limit gives 09:45.
        val physics = alarmAt(clock, 9, 45)
        alarmAt(clock, 8, 30)

        // At 08:10 the time 08:00 has passed, so moving the homework time there drops that alarm
        // and leaves the Physics alarm as the only one.
        prefs.setHomeworkTime("08:00")
        waitFor { alarms.scheduledAlarms.singleOrNull()?.takeIf { it.triggerAtTime == physics.triggerAtTime } }

        runBlocking {
            val today = graph.getCalendarHelper().getDateOffset()
            // A weekend that starts and ends today makes the whole of today a weekend.
            graph.getWeekendInteractor().insert(arrayOf(WeekendData(0, "Holiday", today, today)))
        }
        // Changing the limit makes the reminders be worked out again, and with today a weekend no
        // alarm is left.
        prefs.setNextLessonLimit(10)
        waitFor { alarms.scheduledAlarms.isEmpty().takeIf { it } }
    }

    /** The week of the cycle counts from the start date plus the shift; the shown week runs in the calendar's order. */
    @Test
    fun weeksOfTheCycleCountFromTheStartDateAndTheShift() {
        val prefs = graph.getAppPreferences()
        val weeks = graph.getWeekHelper()
        // This sets a two-week cycle whose count starts on the Monday one week before the clock's
        // date.
        prefs.numberOfWeeks = 2
        prefs.startWeekCountDate = monday(0, 0).apply { add(Calendar.DAY_OF_MONTH, -7) }.time
        // The start week counts as week 1, so this week is week number 2.
        assertEquals(2, weeks.getWeekNumber(clock.now.time))
        // As an index into a cycle of 0 and 1, week number 2 is index 1.
        assertEquals(1, weeks.getCurrentWeek())
        prefs.currentWeekShift = 1
        // A shift of 1 moves the index on by one, and past the last week it wraps from 1 to 0.
        assertEquals(0, weeks.getCurrentWeek())

        val nextWeek = graph.getTimetableHelper().getDayPositions(1)
        assertEquals(weeks.getWeekDays(), nextWeek.map { it.day })
        val nextMonday = nextWeek.single { it.day == Calendar.MONDAY }
        // Next Monday is seven days after this Monday, and with this week at index 0 it falls in
        // week 1.
        assertEquals(monday(0, 0).apply { add(Calendar.DAY_OF_MONTH, 7) }.time, nextMonday.date)
        assertEquals(1, nextMonday.week)
    }

    @Test
    fun theNextDateOfAClassWrapsIntoTheNextCycleOrComesOnASingleDate() = runBlocking {
        val prefs = graph.getAppPreferences()
        prefs.numberOfWeeks = 2
        prefs.startWeekCountDate = monday(0, 0).apply { add(Calendar.DAY_OF_MONTH, -7) }.time
        // The clock moves three days on to Thursday, still in week index 1.
        clock.now.add(Calendar.DAY_OF_MONTH, 3)
        assertEquals(1, graph.getWeekHelper().getCurrentWeek())
        // Days from today to the next date of a class only on the given day and week, as the homework editor asks for it.
        suspend fun daysToNext(name: String, day: Int, week: Int): Int? {
            val lesson = graph.getLessonInteractor().insertOrGetId(name)!!
            val time = graph.getTimeInteractor().insertOrGetId("08:00", "09:30")!!
            val id = graph.getTimetableRepository().addEdit(TimetableData(0, null, lesson, null, null, null, time, null, null))!!
            graph.getDayWeekInteractor().insert(arrayOf(DayWeekData(0, day, week, id)))
            val next = graph.getTimetableRepository().getNextLessonDate(lesson, clock.now.time) ?: return null
            // Rounding the millisecond difference to whole days absorbs a daylight-saving day of
            // 23 or 25 hours.
            return Math.round((next.time - graph.getCalendarHelper().getDateOffset().time) / 86_400_000.0).toInt()
        }
        // Thursday of week 1: Tuesday of week 1 has passed, Monday of week 0 comes in the next cycle.
        assertEquals(12, daysToNext("Maths", Calendar.TUESDAY, 1))
        // Thursday to the next Monday is 4 days, and that Monday is in week 0. Thursday to the
        // Tuesday after next is 5 + 7 = 12 days, because next week is week 0.
        assertEquals(4, daysToNext("Art", Calendar.MONDAY, 0))
        // A class held only on single dates, within its start and end, comes on the next of them.
        val helper = graph.getCalendarHelper()
        val lesson = graph.getLessonInteractor().insertOrGetId("Chemistry")!!
        val time = graph.getTimeInteractor().insertOrGetId("08:00", "09:30")!!
        // This entry has no day-of-week rows, only a range from 30 days back to 30 days ahead.
        val id = graph.getTimetableRepository().addEdit(TimetableData(0, null, lesson, null, null, null, time, helper.getDateOffset(-30), helper.getDateOffset(30)))!!
        // Of the two single dates, the one 2 days back has passed, so the one 5 days ahead is
        // next.
        graph.getDateInteractor().insert(DateData(0, helper.getDateOffset(-2), id), DateData(0, helper.getDateOffset(5), id))
        assertEquals(helper.getDateOffset(5), graph.getTimetableRepository().getNextLessonDate(lesson, clock.now.time))
    }

    @Test
    fun weekCountAcrossTheNewYearUsesTheWeeksOfThePreviousYear() {
        // The calendar's week rules are fixed (Sunday first), so the count does not hang on the default locale.
        clock.now = Calendar.getInstance(Locale.US).apply { clear(); set(2026, Calendar.JANUARY, 12, 7, 0) }
        // From this start to the clock's date is 30 + 31 + 30 + 31 + 11 = 133 days, a whole number
        // of weeks.
        graph.getAppPreferences().startWeekCountDate = clock.get(null).apply { set(2025, Calendar.SEPTEMBER, 1) }.time
        // 19 weeks after Monday 1 September 2025, which has 52 weeks.
        assertEquals(20, graph.getWeekHelper().getWeekNumber(clock.now.time))
    }
}
