package com.renmelor.timetableforstudents.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsAdapter
import android.widget.RemoteViewsService
import android.widget.TextView
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM
import com.renmelor.timetableforstudents.background.TestClock
import com.renmelor.timetableforstudents.background.context
import com.renmelor.timetableforstudents.background.graphAt
import com.renmelor.timetableforstudents.background.lessonToday
import com.renmelor.timetableforstudents.background.monday
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The widgets as a home screen drives them: ids bound to a provider, the app's update and the
 * buttons' pending intents reaching the provider, the list's rows asked of the service's factory
 * (Robolectric's list adapter creates the service and asks its factory as a launcher would).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val clock = TestClock(monday(7, 0))
    private val graph = graphAt(clock)
    private val manager = AppWidgetManager.getInstance(context)

    /**
     * The home screen places a widget of the provider. Robolectric hands an explicit broadcast to
     * every manifest receiver whose filter takes its action, a device only to the one named: the
     * other widget's provider is taken out.
     */
    private fun place(provider: Class<out AppWidgetProvider>, other: Class<out AppWidgetProvider>, id: Int): ComponentName {
        shadowOf(context as Application).registeredReceivers.map { it.broadcastReceiver }
            .filter { other.isInstance(it) }.forEach { context.unregisterReceiver(it) }
        val component = ComponentName(context, provider)
        val info = AppWidgetProviderInfo().apply {
            this.provider = component
            initialLayout = R.layout.widget_app_light
            providerInfo = ActivityInfo().apply {
                packageName = context.packageName
                name = provider.name
                applicationInfo = context.applicationInfo
            }
        }
        // The app asks for its providers with no user profile given: the current user's.
        shadowOf(manager).addInstalledProvidersForProfile(null, info)
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).bindAppWidgetId(id, component)
        return component
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun view(id: Int): View = shadowOf(manager).getViewFor(id)

    private fun title(id: Int): String = view(id).findViewById<TextView>(R.id.btn_go_to_app).text.toString()

    /** Taps a view of the widget, which sends its pending intent. */
    private fun tap(id: Int, viewId: Int) {
        view(id).findViewById<View>(viewId).performClick()
        idle()
    }

    /**
     * The rows of the widget's list as a launcher gets them: the service the list's intent names
     * is created and its factory asked for its rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(id: Int): List<View> {
        val intent = (list(id).adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        val service = Class.forName(intent.component!!.className) as Class<RemoteViewsService>
        val factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent)
        factory.onCreate()
        factory.onDataSetChanged()
        // Marked as the launcher's adapter marks them: rows of a collection, whose taps fill in the list's template.
        return (0 until factory.count).map {
            factory.getViewAt(it).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(context, FrameLayout(context))
        }
    }

    private fun list(id: Int): ListView = view(id).findViewById(R.id.rv)

    private fun texts(id: Int): List<List<String>> = rows(id).map { row ->
        listOf(R.id.tv_sub_header, R.id.tv_time, R.id.tv_subject).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
    }

    /**
     * A tap on a row opens the class's detail: the launcher's adapter serves the factory's rows in
     * the widget's list, and a tap sends the list's template filled in by the row.
     */
    private fun openedFrom(id: Int, position: Int): TimetableDetailActivityVM.State {
        val rows = rows(id)
        val list = list(id)
        val adapter = list.adapter
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = rows[position]
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.performItemClick(list.getChildAt(position), position, 0)
        list.adapter = adapter
        idle()
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals(TimetableDetailActivity::class.java.name, started.component!!.className)
        return started.getParcelableExtra("TimetableDetailActivityVM", TimetableDetailActivityVM.State::class.java)!!
    }

    private val maths get() = listOf(graph.getTimeFormatter().formatTimeRange("08:00", "09:30"), "Maths")

    @Test
    fun dayWidgetShowsTodaysClassesStepsDaysAndForgetsItsDayWhenRemoved() {
        val lesson = lessonToday(graph, "Maths", "08:00", "09:30")
        val id = 7
        val component = place(DayTimetableProvider::class.java, WeekTimetableProvider::class.java, id)
        // The widget's day is stored on its first show, and storing it updates the widgets. Stored
        // here, outside a broadcast: Robolectric creates the list's service inside updateAppWidget
        // and runs the broadcasts queued by then nested in the provider's, which a device never does.
        graph.getDayIndexHelper().getDayWeekDate(id)
        idle()

        assertEquals(context.getString(R.string.today) + ", 09", title(id))
        assertEquals(0xFF, Color.alpha(view(id).findViewById<TextView>(R.id.btn_go_to_app).currentTextColor))
        assertEquals(listOf(maths), texts(id))
        assertEquals(TimetableDetailActivityVM.State(lesson, monday(0, 0).time, true), openedFrom(id, 0))

        tap(id, R.id.iv_next)
        assertEquals(context.getString(R.string.tomorrow) + ", 10", title(id))
        assertEquals(emptyList<List<String>>(), texts(id))
        tap(id, R.id.iv_prev)
        assertEquals(context.getString(R.string.today) + ", 09", title(id))

        // The home screen drops the id, then the system tells the provider.
        shadowOf(manager).bindAppWidgetId(id, null)
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        idle()
        assertNull(runBlocking { graph.getWidgetDayIndexInteractor().getWidgetDayIndex(id) })
    }

    @Test
    fun weekWidgetShowsTheWeeksClassesByDayUnderTheWeeksName() {
        val lesson = lessonToday(graph, "Maths", "08:00", "09:30")
        graph.getAppPreferences().weekNames = listOf("Odd", "Even")
        val current = graph.getWeekHelper().getCurrentWeek()
        val id = 8
        place(WeekTimetableProvider::class.java, DayTimetableProvider::class.java, id)
        graph.getWeekIndexWidgetHelper().getSelectedWeek(id) // stored outside a broadcast, as the day's
        idle()

        assertEquals(listOf("Odd", "Even")[current], title(id))
        val header = listOf(context.getString(R.string.all_lessons))
        assertEquals(listOf(header, listOf(graph.getTimeFormatter().formatDateFull(clock.get(null).time)), maths), texts(id))
        // Today's header in the accent colour.
        assertEquals(0xFF, Color.alpha(rows(id)[1].findViewById<TextView>(R.id.tv_sub_header).currentTextColor))
        assertEquals(TimetableDetailActivityVM.State(lesson, monday(0, 0).time, true), openedFrom(id, 2))

        tap(id, R.id.iv_next)
        assertEquals(listOf("Odd", "Even")[1 - current], title(id))
        assertEquals(listOf(header), texts(id))
        tap(id, R.id.iv_prev)
        assertEquals(listOf("Odd", "Even")[current], title(id))
    }

    @Test
    fun aChangeOfTheAppsDataRedrawsTheWidget() {
        val id = 9
        place(DayTimetableProvider::class.java, WeekTimetableProvider::class.java, id)
        graph.getDayIndexHelper().getDayWeekDate(id)
        idle()
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val before = view(id)

        lessonToday(graph, "Maths", "08:00", "09:30")
        idle()
        assertNotSame(before, view(id))
        assertEquals(listOf(maths), texts(id))
    }

    @Test
    fun aNewDayBringsAMovedDayWidgetBackToTodayWhenTheSettingSaysSo() {
        val id = 10
        place(DayTimetableProvider::class.java, WeekTimetableProvider::class.java, id)
        graph.getDayIndexHelper().getDayWeekDate(id)
        idle()
        val today = context.getString(R.string.today) + ", 09"
        val tomorrow = context.getString(R.string.tomorrow) + ", 10"

        for ((reset, shown) in listOf(true to today, false to tomorrow)) {
            graph.getWidgetPrefInteractor().setDayReset(reset)
            tap(id, R.id.iv_next)
            assertEquals(tomorrow, title(id))
            graph.getUpdateAllManager().updateAll(true)
            graph.getDayIndexHelper().getDayWeekDate(id) // stored anew outside a broadcast, as above
            idle()
            assertEquals(shown, title(id))
        }
    }
}
