package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R
import java.text.DateFormat

/**
 * Lists homework under a sub-header per due date, in the order given; homework without a date
 * comes under its own sub-header. With a title (the subject or type a list is of), the list starts
 * with a header naming it.
 */
class HomeworkUiMapper @JvmOverloads constructor(
    private val context: Context,
    private val title: (() -> String?)? = null
) : ListMapper<List<HomeworkDetails>, List<ListItem>> {

    override fun map(input: List<HomeworkDetails>): List<ListItem> {
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val items = mutableListOf<ListItem>()
        title?.invoke()?.let { items += DateHeaderItem(it, true) }
        input.groupBy { it.date }.entries.forEachIndexed { index, (date, homework) ->
            val title = date?.let { dateFormat.format(it) } ?: context.getString(R.string.no_date)
            items += SubHeaderUiModel(index, title, false)
            homework.mapTo(items) {
                HomeworkUiModel(it.id, it.name, it.lessonName, it.typeName, it.description, it.imageUri, it.status, it.imageCount, it)
            }
        }
        return items
    }
}
