package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CoroutineUtilsKt.cancelIfActive
import java.lang.ref.WeakReference

/**
 * Mutes the phone (silent or vibrate, as the mute mode says) while a lesson of today runs and
 * gives it its sound back when the lesson ends. The alarm fires at the next start or end.
 */
class MuteDuringLessonManagerImpl(
    context: Context,
    private val appPreferences: AppPreferences,
    private val appAlarmManager: AppAlarmManager,
    private val calendarHelper: CalendarHelper,
    private val weekHelper: WeekHelper,
    private val timeFormatterHelper: TimeFormatter,
    private val timetableInteractor: TimetableInteractor,
    private val weekendInteractor: WeekendInteractor,
    private val timetableHelper: TimetableHelper,
    private val policyChecker: PolicyCheckerApi
) : MuteDuringLessonManager {

    private val contextRef = WeakReference(context)
    private val context: Context
        get() = contextRef.get()!!
    private var job: Job? = null

    /** A cancelled run may still be inside a query: runs take turns, so the latest one has the last word. */
    private val mutex = Mutex()

    private val isActive get() = appPreferences.muteDuringLesson && policyChecker.isPolicyAccessGranted()

    /** Today's lessons, none on a weekend. */
    private suspend fun todayLessons(): List<TimetableMuteData> {
        val date = calendarHelper.getDateOffset()
        if (weekendInteractor.isWeekend(date)) return emptyList()
        return timetableInteractor.getMuteList(
            weekHelper.getCurrentDay(), weekHelper.getCurrentWeek(), date, timetableHelper.getWeekDaysForDate(date)
        )
    }

    override fun scheduleAlarm() {
        job?.let(::cancelIfActive)
        job = GlobalScope.launch { mutex.withLock { setNextAlarm() } }
    }

    private suspend fun setNextAlarm() {
        // The nearest start or end still ahead today
        val next = if (isActive) todayLessons()
            .flatMap { listOf(it.timeStart, it.timeEnd) }
            .map(timeFormatterHelper::millisUntil)
            .filter { it > 0 }
            .minOrNull() else null
        if (next == null) {
            appAlarmManager.cancel(1005)
            return
        }
        val intent = Intent(context, LocalBroadcastReceiver::class.java)
        intent.action = "android.intent.action.MUTE_DURING_LESSON"
        appAlarmManager.set(next, 1005, intent)
    }

    /** At a start or end: muted while any lesson runs now, else the ringer goes back to normal. */
    override fun showNotification(context: Context, intent: Intent) {
        job?.let(::cancelIfActive)
        job = GlobalScope.launch { mutex.withLock {
            if (isActive) {
                val inLesson = todayLessons().any {
                    timeFormatterHelper.millisUntil(it.timeStart) <= 0 && timeFormatterHelper.millisUntil(it.timeEnd) > 0
                }
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.ringerMode = when {
                    !inLesson -> AudioManager.RINGER_MODE_NORMAL
                    appPreferences.muteMode == 1 -> AudioManager.RINGER_MODE_VIBRATE
                    else -> AudioManager.RINGER_MODE_SILENT
                }
            }
            setNextAlarm()
        } }
    }
}
