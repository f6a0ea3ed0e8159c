package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Sums up grade entries as the grade-statistic type setting says: the weighted average (the sum of
 * value × weight over the sum of the weights) or the weighted sum. Entries whose grade is not a
 * number are left out.
 */
class GradeHelper(private val context: Context, private val appPrefInteractor: AppPrefInteractor) {

    fun averageGrade(grades: List<GradeStatisticListItem>): Double {
        val numeric = grades.mapNotNull { entry -> entry.grade.value.toDoubleOrNull()?.let { it to entry.weight } }
        val total = numeric.sumOf { it.first * it.second }
        return when (appPrefInteractor.getStatisticType()) {
            GradeStatisticType.SUM -> total
            GradeStatisticType.AVERAGE -> numeric.sumOf { it.second }.let { weights -> if (weights == 0) 0.0 else total / weights }
        }
    }

    /** "Average" or "Sum", as the setting says. */
    fun titleFor(grades: List<GradeStatisticListItem>): String =
        context.getString(if (appPrefInteractor.getStatisticType() == GradeStatisticType.SUM) R.string.sum else R.string.average)

    /** The value with at most two decimals, e.g. 4.33 or 5. */
    fun format(value: Double): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).format(value)

    fun getAverageText(grades: List<GradeStatisticListItem>): String = titleFor(grades) + ": " + format(averageGrade(grades))

    /** The grades of a subject as one line of text: "5, 4, 5". */
    fun formatGrades(list: List<GradeStatisticListItem>?): String = list.orEmpty().map { it.grade.value }.joinToString(", ")
}
