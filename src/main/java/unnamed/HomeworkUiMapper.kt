package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R
import java.text.DateFormat

/**
 * Lists homework under a sub-header per due date, in the order given; homework without a date
 * comes under its own sub-header.
 */
class HomeworkUiMapper(private val context: Context) :
    ListMapper<List<HomeworkDetails>, List<ListItem>> {

    override fun map(input: List<HomeworkDetails>): List<ListItem> {
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val items = mutableListOf<ListItem>()
        input.groupBy { it.date }.entries.forEachIndexed { index, (date, homework) ->
            val title = date?.let { dateFormat.format(it) } ?: context.getString(R.string.no_date)
            items += SubHeaderUiModel(index, title, false)
            homework.mapTo(items) {
                HomeworkUiModel(it.id, it.name, it.lessonName, it.typeName, it.description, null, it.status, 0, it)
            }
        }
        return items
    }
}
