/*
 * Schedules and shows a homework-for-today notification. scheduleAlarm replaces any earlier run
 * with a new GlobalScope job, serialized by the mutex. That job checks the preference, weekend
 * status, homework count and current time, then either sets alarm 1004 carrying the count or
 * cancels it. showNotification builds the notification from an intent's count, opens MainActivity
 * on the homework item, then calls scheduleAlarm again. The context is held weakly.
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
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CoroutineUtilsKt.cancelIfActive
import java.lang.ref.WeakReference

class HomeworkForTodayNotificationManagerImpl(
    context: Context,
    private val appPreferences: AppPreferences,
    private val calendarHelper: CalendarHelper,
    private val timeFormatterHelper: TimeFormatter,
    private val appAlarmManager: AppAlarmManager,
    private val homeworkInteractor: HomeworkInteractor,
    private val weekendInteractor: WeekendInteractor
) : HomeworkForTodayNotificationManager {

    private val contextRef = WeakReference(context)

    /**
     * Throws NullPointerException if the weakly held context has already been collected.
     */
    private val requireContext get() = contextRef.get()!!

    private var alarmJob: Job? = null

    /** A cancelled run may still be inside a query: runs take turns, so the latest one has the last word. */
    private val mutex = Mutex()

    override fun scheduleAlarm() {
        alarmJob?.let(::cancelIfActive)
        alarmJob = GlobalScope.launch { mutex.withLock {
            // With homework notifications turned off, any alarm already set is cancelled and the
            // run ends.
            if (!appPreferences.notificationsHomework) {
                cancelAlarm()
                return@launch
            }
            val startCalendar = calendarHelper.getStartDate()
            val startTime = timeFormatterHelper.currentTime()

            val isWeekend = weekendInteractor.isWeekend(startCalendar)
            val homeworkCount = homeworkInteractor.getHomeworkCount(startCalendar)

            // Only schedule while today's alarm time is still ahead
            if (!isWeekend && homeworkCount > 0 && startTime < appPreferences.notificationsHomeworkTime) {
                val intent = LocalBroadcastReceiver.notificationExtras.createNotificationIntent(requireContext, 0)
                // Stored under "HOMEWORK_COUNT", the same key getHomeworkCount reads.
                intent.setHomeworkCountExtra(homeworkCount)
                // Request code 1004 must stay equal to the one in cancelAlarm, or cancelling would
                // miss this alarm.
                appAlarmManager.set(
                    timeFormatterHelper.millisUntil(appPreferences.notificationsHomeworkTime),
                    1004, intent
                )
            } else {
                cancelAlarm()
            }
        } }
    }

    override fun showNotification(context: Context, intent: Intent) {
        val builder = NotificationCompat.Builder(context, "HOMEWORK_CHANNEL")
        builder.setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ic_homework_24dp else 2131165319)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setAutoCancel(true)

        // The state with the homework navigation id travels as the "MainActivityVM" extra.
        val s = MainActivityVM.State(R.id.navigation_homework)
        val i = Intent(context, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("MainActivityVM", s)
        // FLAG_UPDATE_CURRENT with request code 0 makes a later pending intent replace the extras
        // of an existing one.
        val pendingIntent = TaskStackBuilder.create(context)
            .addNextIntent(i)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val homeworkCount = intent.getHomeworkCount()

        // A missing extra reads as -1, which becomes null, so null and 0 both show the no-homework
        // title.
        builder.setContentTitle(
            (if (homeworkCount != null && homeworkCount > 0) {
                context.getString(R.string.notification_homework_for_today_value_format, homeworkCount)

            } else {
                context.getString(R.string.no_homework_for_today)
            })
        )

        builder.setContentText(context.getString(R.string.click_to_view))
        builder.setContentIntent(pendingIntent)
        // The fixed id 2 replaces a previous homework notification that is still shown.
        NotificationManagerCompat.from(context).notify(2, builder.build())
        scheduleAlarm()
    }

    private fun Intent.getHomeworkCount(): Int? {
        // -1 marks the extra as absent, so a stored count of -1 also reads back as null.
        val res = getIntExtra("HOMEWORK_COUNT", -1)
        return if (res == -1) null else res
    }

    private fun Intent.setHomeworkCountExtra(count: Int?) {
        // Null is stored as -1, which getHomeworkCount turns back into null.
        putExtra("HOMEWORK_COUNT", count ?: -1)
    }

    private fun cancelAlarm() {
        appAlarmManager.cancel(1004)
    }


}
