package unnamed

/** The name the edit screens give the app's dates. */
typealias CalendarHelper = CalendarDates
