package unnamed

import android.content.Context
import com.renmelor.timetableforstudents.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Sums up grade entries as the grade-statistic type setting says: the weighted average from the
 * AverageCalculator or the weighted sum. A grade that is not a number counts as 0.
 */
class GradeHelper @JvmOverloads constructor(
    private val context: Context,
    private val appPrefInteractor: AppPrefInteractor,
    private val averageCalculator: AverageCalculator = WeightedAverageCalculator()
) {

    fun averageGrade(grades: List<GradeStatisticListItem>): Double = when (appPrefInteractor.getStatisticType()) {
        GradeStatisticType.SUM -> grades.sumOf { (it.grade.value.toDoubleOrNull() ?: 0.0) * it.weight }
        GradeStatisticType.AVERAGE -> averageCalculator.weightedAverage(grades)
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
