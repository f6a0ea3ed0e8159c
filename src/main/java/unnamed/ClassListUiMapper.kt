/*
 * Builds the rows for a list of classes: a localized header first, then one detailed lesson row
 * per timetable item, in order.
 */
package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

/** The rows of a list of classes: a header with a back button, then a row per class. */
class ClassListUiMapper(private val context: Context) : ListMapper<List<TimetableItem>, List<ListItem>> {

    /**
     * The header is always first, so an empty input gives a list with only the header.
     */
    override fun map(input: List<TimetableItem>): List<ListItem> =
        listOf<ListItem>(DateHeaderItem(context.getString(R.string.timetable_classes), true)) + input.map {
            // A missing name or time becomes an empty string. The colour is the item's own colour,
            // falling back to its lesson's; for example, item null and lesson 5 gives 5.
            // Attendance, homework, note and current-lesson fields are fixed to empty values.
            LessonItemWithDetails(
                id = it.id.toString(),
                name = it.lesson?.name.orEmpty(),
                type = it.type?.name,
                teacher = it.teacher?.name,
                room = it.room?.name,
                start = it.time?.start.orEmpty(),
                end = it.time?.end.orEmpty(),
                number = it.time?.number,
                color = it.color ?: it.lesson?.color,
                attendId = null,
                roomId = null,
                subjectId = null,
                homeworkCount = 0,
                note = null,
                isCurrent = false,
                data = it
            )
        }
}
