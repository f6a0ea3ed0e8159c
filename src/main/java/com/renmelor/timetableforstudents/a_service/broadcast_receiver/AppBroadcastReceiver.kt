/*
 * Reacts to system broadcasts. Boot, time-set and time zone broadcasts ask UpdateAllManager for a
 * full refresh with false. Time, time zone and date changes also fire the injected signal on the
 * receiver's own background coroutine scope, so some actions reach both paths.
 */
package com.renmelor.timetableforstudents.a_service.broadcast_receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.SignalSource
import unnamed.UpdateAllManager

@AndroidEntryPoint
class AppBroadcastReceiver : Hilt_AppBroadcastReceiver() {

    @Inject
    internal lateinit var updateAllManager: UpdateAllManager

    @Inject
    internal lateinit var systemTimeChangedListener: SignalSource

    /**
     * Runs the signal off the main thread. Only finalize cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    fun finalize() {
        scope.cancel()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects the fields in super.onReceive, so it must run before
        // either field is used.
        super.onReceive(context, intent)
        when (intent.action) {
            // Refresh everything after a boot or a clock change
            "android.intent.action.LOCKED_BOOT_COMPLETED",
            "android.intent.action.BOOT_COMPLETED",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            "android.intent.action.QUICKBOOT_POWERON",
            "android.intent.action.TIMEZONE_CHANGED",
            "android.intent.action.TIME_SET",
            -> updateAllManager.updateAll(false)
        }
        // Intent.ACTION_TIME_CHANGED is the TIME_SET action. A clock or time zone change therefore
        // both refreshes above and signals here, while a date change only signals.
        if (intent.action in listOf(
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_DATE_CHANGED)) {
            scope.launch {
                systemTimeChangedListener.signal()
            }
        }
    }
}
