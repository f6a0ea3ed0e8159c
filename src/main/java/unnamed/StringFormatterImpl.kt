package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

class StringFormatterImpl(private val context: Context, private val appPref: AppPreferences) : StringFormatter {
    override fun getWeekTitles(): List<String> = (0 until appPref.numberOfWeeks).map { index ->
        appPref.weekNames.getOrNull(index)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.week) + " " + (index + 1)
    }

    override fun formatSubject(name: String, type: String?): String = if (type.isNullOrBlank()) name else "$name ($type)"

    override fun getAllLessonsLabel(): String = context.getString(R.string.all_lessons)
}
