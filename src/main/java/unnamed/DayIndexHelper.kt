package unnamed

/** The day each day widget shows, as an index into the current week's days (0..6). */
interface DayIndexHelper {
    fun onWidgetDelete(ids: IntArray?)
    fun prevDay(widgetId: Int)
    fun nextDay(widgetId: Int)
    fun getDayWeekDate(widgetId: Int): Int
}
