package unnamed

import android.content.Context
import android.content.Intent

// The alarms the data depends on. scheduleAlarm sets the next alarm from the current data (the
// repositories call it after each write); showNotification acts on the alarm when it fires.

interface NextLessonNotificationManager {
    fun scheduleAlarm()

    fun showNotification(context: Context, intent: Intent)
}

interface HomeworkForTodayNotificationManager {
    fun scheduleAlarm()

    fun showNotification(context: Context, intent: Intent)
}

interface MuteDuringLessonManager {
    fun scheduleAlarm()

    fun showNotification(context: Context, intent: Intent)
}
