package unnamed

/** A class in a widget's list (view type 3), with the data a tap on it opens. */
data class TimetableWidgetItem<T>(
    override val id: Long,
    val color: Int?,
    val startTime: String,
    val endTime: String,
    val number: Int?,
    val lessonName: String,
    val lessonType: String?,
    val teacher: String?,
    val room: String?,
    val payload: T
) : ScheduleItem {
    override val viewType: Int get() = 3
}

/** The week widget's first row (view type 1). */
data class WidgetHeaderUiModel(override val id: Long, val name: String) : ScheduleItem {
    override val viewType: Int get() = 1
}
