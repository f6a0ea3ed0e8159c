package unnamed

/** The parsed result of an activity started for a result, by how it came back. */
sealed class ActivityOutcome<out T> {
    data class Parsed<T>(val value: T?) : ActivityOutcome<T>()
    data class WithRequestCode<T>(val value: T?, val requestCode: Int) : ActivityOutcome<T>()
    data class NewIntent<T>(val value: T?) : ActivityOutcome<T>()
}
