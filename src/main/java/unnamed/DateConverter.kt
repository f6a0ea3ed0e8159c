package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Room type converter for the date columns, which hold yyyy-MM-dd text since version 5.
 */
class DateConverter {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun toDate(value: String?): Date? = value?.let { dateFormat.parse(it) }

    fun toTimestamp(date: Date?): String? = date?.let { dateFormat.format(it) }
}
