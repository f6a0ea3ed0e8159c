package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

/** The texts the timetable puts together from names: week titles and a class's subject line. */
class StringFormatter(private val context: Context, private val appPrefInteractor: AppPrefInteractor) {

    /** A title for each week of the cycle: its name from the settings, or "Week n". */
    fun getWeekdayNames(): List<String> {
        val names = appPrefInteractor.getWeekNames()
        return (0 until appPrefInteractor.getWeekCount()).map { index ->
            formatWeekName(names.getOrNull(index)?.takeIf { it.isNotBlank() }, index)
        }
    }

    /** The week's own name, or "Week n" (n counted from 1) for a week with none. */
    fun formatWeekName(name: String?, index: Int): String = name ?: context.getString(R.string.week_index_format, index + 1)

    fun toWeekNames(names: List<String?>): List<String> = names.mapIndexed { index, name -> formatWeekName(name, index) }

    fun getWeekTitles(): List<String> = getWeekdayNames()

    /** The names of the weeks of the cycle, "Week 2" for a week with no name (the day pickers' form). */
    fun getWeekNames(): List<String> = toWeekNames(appPrefInteractor.getWeekNames())

    fun getAllLessonsLabel(): String = context.getString(R.string.all_lessons)

    /** The subject, followed by its type in brackets when it has one. */
    fun formatSubjectName(name: String, type: String?): String = combine(name, type)

    fun formatSubject(name: String, type: String?): String = combine(name, type)

    fun combine(name: String, type: String?): String = if (type.isNullOrBlank()) name else "$name ($type)"

    fun concat(first: String, second: String): String = "$first  $second"

    fun format(text: String): String = text
}
