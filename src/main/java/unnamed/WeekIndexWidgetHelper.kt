package unnamed

/** The week of the cycle each week widget shows. */
interface WeekIndexWidgetHelper {
    fun onWidgetDelete(widgetIds: IntArray?)
    fun nextWeek(widgetId: Int)
    fun prevWeek(widgetId: Int)
    fun getSelectedWeek(widgetId: Int): Int

    /** How many weeks after the current one the widget's week next comes (0 for the current week). */
    fun getWeekOffset(widgetId: Int): Int
}
