package unnamed

/**
 * The span of one lesson during which the phone is muted.
 */
data class TimetableMuteData(
    val timeStart: String,
    val timeEnd: String
)
