package unnamed

/**
 * A class's row in the timetable lists (view type 25), with the data it stands for: tap and long
 * press hand that data back. roomId and subjectId are the one-off date row of a class that runs on
 * that date only, and mark the row as such.
 */
data class LessonItemWithDetails<T>(
    val id: String,
    val name: String,
    val type: String?,
    val teacher: String?,
    val room: String?,
    val start: String,
    val end: String,
    val number: Int?,
    val color: Int?,
    val attendId: Long?,
    val roomId: Long?,
    val subjectId: Long?,
    val homeworkCount: Int,
    val note: String?,
    val isCurrent: Boolean,
    val data: T
) : ListItem {
    /**
     * The timetable builders' order. A row with a date and no weekly day is a class of that date
     * only: both roomId and subjectId hold the date's id.
     */
    constructor(
        id: Long, color: Int?, start: String, end: String, number: Int?, name: String, type: String?, teacher: String?,
        room: String?, homeworkCount: Int, dateId: Long?, dayWeekId: Long?, attendId: Long?, note: String?, isCurrent: Boolean,
        data: T
    ) : this(id.toString(), name, type, teacher, room, start, end, number, color, attendId, dateId,
        dateId.takeIf { dayWeekId == null }, homeworkCount, note, isCurrent, data)

    override fun getItemId(): Any = id
    override fun getViewType(): Int = 25
}
