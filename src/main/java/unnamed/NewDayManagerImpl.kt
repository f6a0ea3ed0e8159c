/*
 * Schedules a "new day" event: each setAlarm call cancels the previous coroutine through
 * cancelIfActive, launches a new GlobalScope coroutine that calls nextDayListener.onNextDay, and
 * asks appAlarmManager to deliver a NEW_DAY intent to LocalBroadcastReceiver at
 * calendarHelper.currentMillis with request code 1001. The Context is held only through a weak
 * reference.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CoroutineUtilsKt.cancelIfActive
import java.lang.ref.WeakReference

class NewDayManagerImpl constructor(
        context: Context,
        private val calendarHelper: CalendarHelper,
        private val appAlarmManager: AppAlarmManager,
        private val nextDayListener: NextDayListener
) : NewDayManager {

    private var job: Job? = null

    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun setAlarm() {
        if (job != null) cancelIfActive(job!!)
        job = GlobalScope.launch {
            nextDayListener.onNextDay()
        }
        val intent = Intent(context, LocalBroadcastReceiver::class.java)
        intent.action = "android.intent.action.NEW_DAY"
        appAlarmManager.schedule(
                calendarHelper.currentMillis,
                1001,
                intent
        )
    }

    /**
     * Throws NullPointerException if the Context has been garbage collected, because the weak
     * reference is dereferenced with !!.
     */
    private val context: Context
        get() = contextRef.get()!!


    fun finalize() {
        job = null
    }

}
