package unnamed

/** How the grade statistics sum up a subject's grades: their average or their sum. */
enum class GradeStatisticType(val value: Int) {
    AVERAGE(0),
    SUM(1)
}
