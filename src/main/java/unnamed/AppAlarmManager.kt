package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver

/**
 * The app's alarms over the system AlarmManager. Each alarm is a broadcast to
 * LocalBroadcastReceiver under its request code; a new alarm under a code replaces the old one.
 */
interface AppAlarmManager {
    /** Fires at the given wall-clock time. */
    fun schedule(triggerAtMillis: Long, requestCode: Int, intent: Intent)

    /** Fires the given milliseconds from now. */
    fun set(intervalMillis: Long, requestCode: Int, intent: Intent)

    fun cancel(requestCode: Int)
}

class AppAlarmManagerImpl(private val context: Context, private val calendarProvider: CalendarProvider) : AppAlarmManager {

    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0

    override fun schedule(triggerAtMillis: Long, requestCode: Int, intent: Intent) {
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= 23)
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }

    override fun set(intervalMillis: Long, requestCode: Int, intent: Intent) =
        schedule(calendarProvider.get(null).timeInMillis + intervalMillis, requestCode, intent)

    /** A pending intent matches on its action, so the code is cancelled under each of the receiver's actions. */
    override fun cancel(requestCode: Int) {
        for (action in ACTIONS) {
            val intent = Intent(context, LocalBroadcastReceiver::class.java).setAction(action)
            PendingIntent.getBroadcast(context, requestCode, intent, flags or PendingIntent.FLAG_NO_CREATE)?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }
    }

    companion object {
        val ACTIONS = listOf(
            "android.intent.action.NEW_DAY",
            "android.intent.action.MUTE_DURING_LESSON",
            "android.intent.action.NOTIFICATION"
        )
    }
}
