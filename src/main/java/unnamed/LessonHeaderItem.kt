package unnamed

/**
 * The one-line row (view type 24) of a weekly class cancelled on the day shown: its time, number,
 * subject and type. Tap and long press hand its data back as for a full row.
 */
data class LessonHeaderItem<T>(
    val id: String,
    val name: String,
    val type: String?,
    val start: String,
    val end: String,
    val number: Int?,
    val data: T
) : ListItem {
    /** The timetable builders' form, with the class's id as a number. */
    constructor(id: Long, name: String, type: String?, start: String, end: String, number: Int?, data: T) :
            this(id.toString(), name, type, start, end, number, data)

    override fun getItemId(): Any = id
    override fun getViewType(): Int = 24
}
