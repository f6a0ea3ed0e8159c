package unnamed

import android.app.NotificationManager
import android.content.Context

/** Whether the app may change the do-not-disturb mode, which muting during lessons needs. */
class PolicyHelper(private val context: Context) {
    fun isPolicyAccessGranted(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted
}
