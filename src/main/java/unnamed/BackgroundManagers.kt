package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Brings everything time-bound up to date: the widgets, the reminders, muting and the new-day alarm. */
interface UpdateAllManager {
    fun updateAll(newDay: Boolean)
}

class UpdateAllManagerImpl(
    private val appWidgetUpdateManager: AppWidgetUpdateManager,
    private val nextLessonNotificationManager: NextLessonNotificationManager,
    private val homeworkForTodayNotificationManager: HomeworkForTodayNotificationManager,
    private val muteDuringLessonManager: MuteDuringLessonManager,
    private val newDayManager: NewDayManager
) : UpdateAllManager {
    override fun updateAll(newDay: Boolean) {
        appWidgetUpdateManager.update(newDay)
        nextLessonNotificationManager.scheduleAlarm()
        homeworkForTodayNotificationManager.scheduleAlarm()
        muteDuringLessonManager.scheduleAlarm()
        newDayManager.setAlarm()
    }
}

/** Sets the alarm at the next day's start. */
interface NewDayManager {
    fun setAlarm()
}

/** Told when a new day has begun. */
interface NextDayListener {
    suspend fun onNextDay()
}

/** The timetable tab's signal to relabel its days; the tab collects the channel. */
interface SignalSource : NextDayListener {
    suspend fun signal()

    fun getChannel(): MutableSharedFlow<Unit>

    override suspend fun onNextDay() = signal()
}

/** The receiver's injector (Hilt_AppBroadcastReceiver hands the receiver to it). */
interface AppReceiverComponent {
    fun inject(appBroadcastReceiver: com.renmelor.timetableforstudents.a_service.broadcast_receiver.AppBroadcastReceiver)
}
