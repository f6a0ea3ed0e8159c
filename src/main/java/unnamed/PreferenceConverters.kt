package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The week names, stored as one JSON string. */
class WeekNameConverter {
    private val gson = Gson()

    fun convert(value: List<String?>): String = gson.toJson(value)

    fun convertBack(value: String?): List<String?> =
        if (value == null) emptyList() else gson.fromJson(value, object : TypeToken<List<String?>>() {}.type)
}

/** The colour priority order, stored as the names of the colour sources joined by commas. */
class ColorPriorityConverter {
    fun convert(value: List<TimetableItemType>): String = value.joinToString(",") { it.name }

    fun convertBack(value: String?): List<TimetableItemType> =
        if (value.isNullOrEmpty()) TimetableItemType.values().toList()
        else value.split(",").map { TimetableItemType.valueOf(it) }
}

/** The grade statistic type, stored as its value. */
class GradeStatisticTypeConverter {
    fun convert(value: GradeStatisticType): Int = value.value

    fun convertBack(value: Int): GradeStatisticType =
        GradeStatisticType.values().firstOrNull { it.value == value } ?: GradeStatisticType.AVERAGE
}

/** The theme mode, stored as its code. */
class ThemeModeConverter {
    fun convert(value: ThemeMode): Int = value.code

    fun convertBack(value: Int): ThemeMode = ThemeMode.fromCode(value)
}

/** A colour scheme, stored as its code. */
class ColorSchemeConverter {
    fun convert(value: StatusCode): Int = value.code

    fun convertBack(value: Int): StatusCode = IdConverter().fromCode(value)
}
