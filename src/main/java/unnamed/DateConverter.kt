package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Room type converter for the date columns, which hold yyyy-MM-dd text since version 5. A format is
 * made per use: Room reads dates on several threads at once, and SimpleDateFormat is not thread-safe.
 */
class DateConverter {
    private val dateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun toDate(value: String?): Date? = value?.let { dateFormat.parse(it) }

    fun toTimestamp(date: Date?): String? = date?.let { dateFormat.format(it) }
}
