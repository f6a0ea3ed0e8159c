package unnamed

/** The grades of a subject as one line of text: "5, 4, 5". */
class GradeHelper {
    fun formatGrades(list: List<GradeStatisticWithDetails>?): String =
        list.orEmpty().mapNotNull { it.grade?.value }.joinToString(", ")
}
