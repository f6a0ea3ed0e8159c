package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The rows of the week view: each day of the shown week that has classes under a sub-header with
 * its name and date (index: the day's Calendar constant; today's is selected), then its classes.
 */
class TimetableItemsMapper(private val calendarHelper: CalendarHelper) :
    Mapper<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>, List<ListItem>> {

    /** The week of the cycle shown; set before each mapping of a newly selected week. */
    var selectedWeek: Int = 0

    override fun map(from: List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>): List<ListItem> {
        val dateFormat = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())
        val today = calendarHelper.getDateOffset(0).time
        val items = mutableListOf<ListItem>()
        from.filter { it.first.isNotEmpty() }.forEach { (lessons, position) ->
            items += SubHeaderUiModel(position.day, dateFormat.format(position.date), position.date.time == today)
            lessons.mapTo(items) { TimetableUiMapper.toItem(it, position, calendarHelper) }
        }
        return items
    }
}
