package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of one day of the timetable: one row per class, in the order given. The day pages map
 * the shown week and pick their day (dayIndex); the list of a date maps its day directly, under a
 * header with the date and a back button.
 */
class TimetableUiMapper(private val calendarHelper: CalendarHelper) :
    Mapper<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>, List<ListItem>> {

    /** The week of the cycle shown; set before each mapping of a newly selected week. */
    var weekIndex: Int = 0

    /** The day constant of this page's day. */
    var dayIndex: Int = 0

    override fun map(from: List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>): List<ListItem> =
        from.find { it.second.day == dayIndex }?.let { (lessons, position) -> lessons.map { toItem(it, position, calendarHelper) } }
            ?: emptyList()

    fun map(day: Pair<List<TimetableFullData>, TimetableHelper.DayPosition>): List<ListItem> =
        listOf<ListItem>(DateHeaderItem(DateFormat.getDateInstance(DateFormat.FULL).format(day.second.date), true)) +
                day.first.map { toItem(it, day.second, calendarHelper) }

    companion object {
        /**
         * A class on a day. A weekly class that also has a date row on the day is cancelled for
         * it and gets the one-line row. It is the current one while the day is today and the time
         * of day lies between its start and end (times are stored as zero-padded "HH:mm", so they
         * compare as text).
         */
        fun toItem(
            data: TimetableFullData,
            position: TimetableHelper.DayPosition,
            calendarHelper: CalendarHelper
        ): ListItem {
            if (data.dayWeek?.id != null && data.date?.id != null) {
                return LessonHeaderItem(
                    "${data.id}_${position.date.time}", data.lesson.name, data.type?.name, data.time.start,
                    data.time.end, data.time.number, data to position
                )
            }
            val now = SimpleDateFormat("HH:mm", Locale.US).format(Date())
            val isCurrent = position.date.time == calendarHelper.getDateOffset(0).time &&
                    now >= data.time.start && now < data.time.end
            return LessonItemWithDetails(
                id = "${data.id}_${position.date.time}",
                name = data.lesson.name,
                type = data.type?.name,
                teacher = data.teacher?.name,
                room = data.room?.name,
                start = data.time.start,
                end = data.time.end,
                number = data.time.number,
                color = data.color ?: data.lesson.color,
                attendId = data.attend?.id,
                roomId = data.date?.id,
                subjectId = data.date?.timetableId,
                homeworkCount = data.homeworkCount,
                note = data.note?.text,
                isCurrent = isCurrent,
                data = data to position
            )
        }
    }
}
