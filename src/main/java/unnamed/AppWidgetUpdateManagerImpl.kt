package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider
import kotlinx.coroutines.runBlocking

/**
 * Sends each of the app's widget providers an update for all its widgets and reloads their lists.
 * On a new day, as the widget settings say, the day widgets go back to today and the week widgets
 * to the current week: their stored indexes are dropped, and the next show stores them anew. The
 * indexes are dropped through the interactors, as the repositories over them update the widgets.
 */
class AppWidgetUpdateManagerImpl(
    private val context: Context,
    private val widgetPrefInteractor: WidgetPrefInteractor,
    private val dayIndexInteractor: WidgetDayIndexInteractor,
    private val weekIndexInteractor: WidgetWeekIndexInteractor
) : AppWidgetUpdateManager {
    override fun update(newDay: Boolean) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        if (newDay) runBlocking {
            if (widgetPrefInteractor.isDayReset())
                dayIndexInteractor.deleteWidgetDayIndexes(manager.getAppWidgetIds(ComponentName(context, DayTimetableProvider::class.java)))
            if (widgetPrefInteractor.isWeekReset())
                weekIndexInteractor.delete(*manager.getAppWidgetIds(ComponentName(context, WeekTimetableProvider::class.java)))
        }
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
