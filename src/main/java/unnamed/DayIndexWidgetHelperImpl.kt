/*
 * Stores a day-of-week index for each home-screen widget in a repository and blocks the calling
 * thread on each repository call with runBlocking. getDayWeekDate reads a widget's stored index,
 * or seeds it with today's position in the week list. prevDay and nextDay step that index within
 * 0..6 with wrap-around. A null id array passed to onWidgetDelete is ignored.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class DayIndexWidgetHelperImpl(
    val weekHelper: WeekHelper,
    val repository: WidgetRepository
) : DayIndexHelper {

    override fun onWidgetDelete(ids: IntArray?) = runBlocking {
        if (ids != null)
            repository.deleteWidget(ids)
    }

    override fun prevDay(widgetId: Int) {
        runBlocking {
            // When no row exists for this widget, nothing changes, because only getDayWeekDate
            // inserts rows.
            repository.getWidgetData(widgetId)?.let { data ->
                val currentIndex = data.dayIndex
                // Wraps around the week (indices 0..6)
                val newIndex = if (currentIndex == 0) 6 else currentIndex - 1
                repository.updateWidgetData(data.copy(dayIndex = newIndex))
            }
        }
    }

    override fun getDayWeekDate(widgetId: Int): Int {
        return runBlocking {
            val widgetDayIndex = repository.getWidgetData(widgetId)
            // If no row exists and today sits at position 2 of dayList, this inserts (widgetId, 2)
            // and returns 2.
            widgetDayIndex?.dayIndex ?: computeDayIndex().also { newDayIndex ->
                repository.insertWidgetData(WidgetDayIndexData(widgetId, newDayIndex))
            }
        }
    }

    override fun nextDay(widgetId: Int) {
        runBlocking {
            repository.getWidgetData(widgetId)?.let { data ->
                val currentIndex = data.dayIndex
                // Wraps around the week (indices 0..6)
                val newIndex = if (currentIndex == 6) 0 else currentIndex + 1
                repository.updateWidgetData(data.copy(dayIndex = newIndex))
            }
        }
    }

    /**
     * The week list is read once, when the object is constructed, so computeDayIndex searches that
     * snapshot.
     */
    private val dayList = weekHelper.getWeekDays()
    private fun computeDayIndex(): Int {
        val index = dayList.indexOf(weekHelper.getCurrentDay())
        // A current day missing from the list throws IllegalArgumentException, and no row is
        // inserted.
        require(index != -1) { "dayList not contain day index: $index" }
        return index
    }

}
