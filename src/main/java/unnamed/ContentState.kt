package unnamed

/** How the timetable tab shows the lessons: a whole week at once, or day by day. */
sealed class ContentState(val code: Int) {
    object Week : ContentState(0)
    object Day : ContentState(1)
}
