package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.R

/** Sends each of the app's widget providers an update for all its widgets and reloads their lists. */
class AppWidgetUpdateManagerImpl(private val context: Context) : AppWidgetUpdateManager {
    override fun update(newDay: Boolean) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(provider.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
            manager.notifyAppWidgetViewDataChanged(ids, R.id.rv)
        }
    }
}
