package unnamed

/** How the Timetable tab shows the chosen week: one list of its days, or a page per day. */
enum class ContentState { Week, Day }
