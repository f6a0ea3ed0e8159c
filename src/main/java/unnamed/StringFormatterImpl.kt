package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R

class StringFormatterImpl(private val context: Context) : StringFormatter {
    override fun formatWeekName(name: String?, index: Int): String =
        name ?: context.getString(R.string.week_index_format, index + 1)

    override fun toWeekNames(names: List<String?>): List<String> =
        names.mapIndexed { index, name -> formatWeekName(name, index) }
}
