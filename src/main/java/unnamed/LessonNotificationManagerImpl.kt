/*
 * Schedules a single alarm for the next lesson of the day and builds the notification that the
 * alarm later shows. scheduleAlarm cancels the previous job, then runs a GlobalScope coroutine
 * under a mutex. That coroutine gathers the date offset, weekend flag, day, week and time slots,
 * and fetches the next-lesson list. It arms alarm code 1003 for the first lesson whose reminder
 * time has not passed, storing that lesson in intent extras; otherwise it cancels 1003.
 * showNotification reads the extras back, posts notification 1 and calls scheduleAlarm again, so
 * each shown reminder arms the next one.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CoroutineUtilsKt.cancelIfActive
import java.lang.ref.WeakReference

class LessonNotificationManagerImpl constructor(
    context: Context,
    appPref: AppPreferences,
    appAlarmManager: AppAlarmManager,
    calendarHelper: CalendarHelper,
    weekHelper: WeekHelper,
    timeFormatterHelper: TimeFormatter,
    timetableInteractor: TimetableInteractor,
    weekendInteractor: WeekendInteractor,
    timetableHelper: TimetableHelper
) : NextLessonNotificationManager {

    private val prefs = appPref
    private val alarmManager = appAlarmManager
    private val calendarHelper = calendarHelper
    private val weekHelper = weekHelper
    private val timeFormatterHelper = timeFormatterHelper
    private val timetableInteractor = timetableInteractor
    private val weekendInteractor = weekendInteractor
    private val timetableHelper = timetableHelper
    /**
     * The context is held weakly, and the getter uses !!, so any use after the context has been
     * collected throws a NullPointerException.
     */
    private val contextRef = WeakReference(context)
    private val context: Context
        get() = contextRef.get()!!
    /**
     * Holds the most recent scheduling coroutine so that the next call can cancel it.
     */
    private var job: Job? = null

    /** A cancelled run may still be inside a query: runs take turns, so the latest one has the last word. */
    private val mutex = Mutex()

    override fun scheduleAlarm() {
        // The previous run is cancelled before a new one starts, so only the newest call should
        // decide the alarm.
        job?.run(::cancelIfActive)
        job = GlobalScope.launch { mutex.withLock {
            // When lesson notifications are switched off, every branch ends in cancelAlarm, which
            // clears any alarm armed earlier.
            if (prefs.notificationsLessons) {
                val lessonDate = calendarHelper.getDateOffset()
                val isWeekend = weekendInteractor.isWeekend(lessonDate)

                val dayOfWeek = weekHelper.getCurrentDay()
                val numOfWeek = weekHelper.getCurrentWeek()
                val timeSlots = timetableHelper.getWeekDaysForDate(lessonDate)

                val lessons = timetableInteractor.getNextLessonList(
                    dayOfWeek,
                    numOfWeek,
                    lessonDate,
                    timeSlots
                )

                // On a weekend, or when no lessons remain, any pending alarm is cleared.
                if (!isWeekend && lessons.isNotEmpty()) {
                    // The reminder minutes are converted to milliseconds with Int arithmetic. For example,
                    // 15 minutes gives 15 * 60 * 1000 = 900000.
                    val notifyTime = ((prefs.notificationsLessonsTime) * 60) * 1000
                    for (lesson in lessons) {
                        // The interval is the time until the start minus the reminder lead. For
                        // example, a lesson 20 minutes away (1200000 ms) with a 15-minute lead
                        // gives 300000, so the alarm fires in 5 minutes; a lesson 10 minutes away
                        // gives -300000 and is skipped.
                        val interval = timeFormatterHelper.millisUntil(lesson.timeStart) - notifyTime
                        // An interval of 0 still passes this check. The first lesson in list order
                        // that passes is the one that gets the alarm.
                        if (interval > -1) {
                            val notifyIntent =
                                LocalBroadcastReceiver.notificationExtras.createNotificationIntent(context, 1)
                            putLessonExtras(notifyIntent, lesson)
                            alarmManager.set(interval, 1003, notifyIntent)
                            // Returning here leaves the coroutine and skips the cancelAlarm call
                            // after the loop.
                            return@launch
                        }
                    }
                    // No upcoming lesson left today
                    cancelAlarm()
                } else {
                    cancelAlarm()
                }
            } else
                cancelAlarm()
        } }
    }

    override fun showNotification(context: Context, intent: Intent) {
        val builder = NotificationCompat.Builder(context, "LESSON_CHANNEL")
        // Lollipop and newer use one icon drawable, and older versions use the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setSmallIcon(R.drawable.ic_lesson_24dp)
        else
            builder.setSmallIcon(R.drawable.ic_lesson_lower_24dp)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setAutoCancel(true)

        val lesson = readLesson(intent)

        // Create an Intent for the activity you want to start
        val resultIntent = Intent(context, MainActivity::class.java)
        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        val stackBuilder = TaskStackBuilder.create(context)
        resultIntent.flags = resultIntent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        stackBuilder.addNextIntent(resultIntent)
        // Get the PendingIntent containing the entire back stack
        val resultPendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

        var time = "${lesson.timeStart} - ${lesson.timeEnd}"
        // formatTimeRange is used only when both times are present. Otherwise the raw text is kept,
        // e.g. " - 10:00" when the start is empty.
        if (lesson.timeStart.isNotEmpty() && lesson.timeEnd.isNotEmpty())
            time =
                timeFormatterHelper.formatTimeRange(lesson.timeStart, lesson.timeEnd)
        // A null room or teacher becomes empty, and the divider appears only when both are
        // present. For example, room "101" with teacher "T" gives "101 | T", while room "101"
        // alone gives "101".
        var room = lesson.roomName ?: ""
        var teacher = lesson.teacherName ?: ""
        val divider = if (teacher.isNotEmpty() && room.isNotEmpty()) " | " else ""
        // A type name such as "Lab" is appended as " (Lab)" after the lesson name in the title.
        val type =
            if (lesson.typeName != null) " (${lesson.typeName})" else ""

        builder.setContentTitle(
            "$time | ${lesson.lessonName}$type"
        )

        // When both room and teacher are empty, no content text is set.
        if (teacher.isNotEmpty() || room.isNotEmpty())
            builder.setContentText("$room$divider$teacher")
        builder.setContentIntent(resultPendingIntent)
        // The fixed notification id 1 makes each reminder replace the previous one.
        NotificationManagerCompat.from(context).notify(1, builder.build())
        // Arms the alarm for the following lesson, because the one just shown is now past its
        // reminder time.
        scheduleAlarm()
    }

    /**
     * Rebuilds the lesson from the keys written by putLessonExtras. A color read as -1, which is
     * the default for a missing extra, becomes null, and missing strings become empty or null to
     * match the field types.
     */
    private fun readLesson(intent: Intent): TimetableNextLessonData {
        return TimetableNextLessonData(
            id = intent.getLongExtra("id", 0),
            color = intent.getIntExtra("color", -1).run { if (this != -1) this else null },
            lessonName = intent.getStringExtra("lessonName") ?: "",
            lessonColor = intent.getIntExtra("lessonColor", -1).run { if (this != -1) this else null },
            teacherName = intent.getStringExtra("teacherName"),
            roomName = intent.getStringExtra("roomName"),
            typeName = intent.getStringExtra("typeName"),
            typeColor = intent.getIntExtra("typeColor", -1).run { if (this != -1) this else null },
            timeStart = intent.getStringExtra("timeStart") ?: "",
            timeEnd = intent.getStringExtra("timeEnd") ?: "",
        )
    }

    /**
     * These keys must stay in step with readLesson, because the alarm intent is the only carrier
     * of the lesson between scheduling and display.
     */
    private fun putLessonExtras(intent: Intent, lesson: TimetableNextLessonData) {
        intent.putExtra("id", lesson.id)
        intent.putExtra("color", lesson.color)
        intent.putExtra("lessonName", lesson.lessonName)
        intent.putExtra("lessonColor", lesson.lessonColor)
        intent.putExtra("teacherName", lesson.teacherName)
        intent.putExtra("roomName", lesson.roomName)
        intent.putExtra("typeName", lesson.typeName)
        intent.putExtra("typeColor", lesson.typeColor)
        intent.putExtra("timeStart", lesson.timeStart)
        intent.putExtra("timeEnd", lesson.timeEnd)

    }

    /**
     * Uses the same code, 1003, that scheduleAlarm passes to alarmManager.set.
     */
    private fun cancelAlarm() {
        alarmManager.cancel(1003)
    }

}
