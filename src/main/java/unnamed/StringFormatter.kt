package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

/** The texts the day pickers show: the names of the weeks of the cycle, "Week 2" for a week with no name. */
class StringFormatter(private val context: Context, private val appPreferences: AppPrefInteractor) {
    fun getWeekNames(): List<String> = appPreferences.getWeekNames().mapIndexed { index, name ->
        name ?: context.getString(R.string.week_name_format, (index + 1).toString())
    }
}
