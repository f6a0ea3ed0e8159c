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
    override fun getItemId(): Any = id
    override fun getViewType(): Int = 24
}
