package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar

/**
 * The settings' alarms through the system AlarmManager, each under its request code: the
 * homework reminder at the chosen time of day; the lesson-based alarms (next lesson, muting) are
 * cancelled when turned off and set from the timetable by the background managers.
 */
class SettingsAlarms(private val context: Context, private val appPreferences: AppPreferences) {

    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingIntent(requestCode: Int, action: String): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        val intent = Intent(action).setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, requestCode, intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun cancel(requestCode: Int, action: String) = alarmManager.cancel(pendingIntent(requestCode, action))

    /** The homework reminder: each day at the chosen time ("HH:mm"), or none when it is off. */
    val homework = object : HomeworkForTodayNotificationManager {
        override fun scheduleAlarm() {
            if (!appPreferences.notificationsHomework) {
                cancel(HOMEWORK_REQUEST, HOMEWORK_ACTION)
                return
            }
            val (hour, minute) = appPreferences.notificationsHomeworkTime.split(":").map { it.toInt() }
            val at = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY,
                pendingIntent(HOMEWORK_REQUEST, HOMEWORK_ACTION))
        }

        override fun showNotification(context: Context, intent: Intent) = Unit
    }

    val nextLesson = object : NextLessonNotificationManager {
        override fun scheduleAlarm() {
            if (!appPreferences.notificationsLessons) cancel(NEXT_LESSON_REQUEST, NEXT_LESSON_ACTION)
        }

        override fun showNotification(context: Context, intent: Intent) = Unit
    }

    val mute = object : MuteDuringLessonManager {
        override fun scheduleAlarm() {
            if (!appPreferences.muteDuringLesson) cancel(MUTE_REQUEST, MUTE_ACTION)
        }

        override fun showNotification(context: Context, intent: Intent) = Unit
    }

    companion object {
        const val NEXT_LESSON_REQUEST = 1003
        const val HOMEWORK_REQUEST = 1004
        const val MUTE_REQUEST = 1005
        const val NEXT_LESSON_ACTION = "com.renmelor.timetableforstudents.NEXT_LESSON"
        const val HOMEWORK_ACTION = "com.renmelor.timetableforstudents.HOMEWORK_FOR_TODAY"
        const val MUTE_ACTION = "com.renmelor.timetableforstudents.MUTE_DURING_LESSON"
    }
}
