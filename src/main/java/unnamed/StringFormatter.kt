package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

/**
 * The texts the timetable puts together from names: week titles (from the LabelFormatter) and a
 * class's subject line.
 */
class StringFormatter(private val context: Context, private val labelFormatter: LabelFormatter) {

    /** The timetable tab's week titles: the current and the next week marked. */
    fun getWeekdayNames(): List<String> = labelFormatter.getWeekStatusLabels()

    /** The week's own name, or "Week n" (n counted from 1) for a week with none. */
    fun formatWeekName(name: String?, index: Int): String = labelFormatter.getWeekName(name, index)

    fun toWeekNames(names: List<String?>): List<String> = labelFormatter.formatWeekNames(names)

    fun getWeekTitles(): List<String> = labelFormatter.getWeekLabels()

    /** The names of the weeks of the cycle, "Week 2" for a week with no name (the day pickers' form). */
    fun getWeekNames(): List<String> = labelFormatter.getWeekLabels()

    fun getAllLessonsLabel(): String = context.getString(R.string.all_lessons)

    /** The subject, followed by its type in brackets when it has one. */
    fun formatSubjectName(name: String, type: String?): String = combine(name, type)

    fun formatSubject(name: String, type: String?): String = combine(name, type)

    fun combine(name: String, type: String?): String = if (type.isNullOrBlank()) name else "$name ($type)"

    fun concat(first: String, second: String): String = "$first  $second"

    fun format(text: String): String = text
}
