package unnamed

/** The position picked in the display dialog (0 for a week, 1 by days) as the display it names. */
class TimetableDisplayConverter {
    fun toDisplayMode(index: Int): ContentState = if (index == 1) ContentState.Day else ContentState.Week
}
