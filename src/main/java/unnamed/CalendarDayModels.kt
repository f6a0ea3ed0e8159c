package unnamed

import java.util.Date

/** A cell of the month grid that shows nothing (CalendarDayDelegate). */
interface CalendarDayItem : ListItem

/** A day of the month grid that is marked: a day the class runs on, a picked date, or both. */
interface CalendarDayModel : ListItem {
    val day: String
    val date: Date
}

/** A blank cell before the month's first day (view type 3). */
data class CalendarEmptyDayUiModel(val id: Int) : CalendarDayItem {
    override fun getItemId(): Any = id
    override fun getViewType(): Int = 3
}

/** A day the class runs on, by its day/week list (view type 4, DayHeaderDelegate). */
data class CalendarDayLessonUiModel(val id: Long, override val day: String, val isCurrentDate: Boolean, override val date: Date) :
    CalendarDayModel {
    override fun getItemId(): Any = id
    override fun getViewType(): Int = 4
}

/** A picked date (view type 5, CalendarDateDelegate). */
data class CalendarDayDateUiModel(val id: Long, override val day: String, override val date: Date) : CalendarDayModel {
    override fun getItemId(): Any = id
    override fun getViewType(): Int = 5
}

/** A picked date the class also runs on by its day/week list (view type 5, CalendarDateDelegate). */
data class CalendarDayDateLessonUiModel(val id: Long, override val day: String, override val date: Date) : CalendarDayModel {
    override fun getItemId(): Any = id
    override fun getViewType(): Int = 5
}
