package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

/** Texts built from the settings and the timetable's data. */
class StringFormatter(private val context: Context, private val appPref: AppPreferences) {
    /** One title per week of the cycle: its name, or "Week n" where it has none. */
    fun getWeekTitles(): List<String> = (0 until appPref.numberOfWeeks).map { index ->
        appPref.weekNames.getOrNull(index)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.week) + " " + (index + 1)
    }

    /** The subject's name, followed by its type in brackets when it has one. */
    fun formatSubject(name: String, type: String?): String = if (type.isNullOrBlank()) name else "$name ($type)"

    fun getAllLessonsLabel(): String = context.getString(R.string.all_lessons)
}
