/*
 * Reduces a list of grade statistic rows to a single average as a Double.
 */
package unnamed

interface AverageCalculator {
    fun weightedAverage(list: List<GradeStatisticListItem>): Double
}
