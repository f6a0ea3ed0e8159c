package unnamed

/** A row of a widget's list: its stable id and the view type that picks its delegate. */
interface ScheduleItem {
    val id: Long
    val viewType: Int
}
