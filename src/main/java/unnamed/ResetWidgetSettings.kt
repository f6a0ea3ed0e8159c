package unnamed

/** Whether the day widget and the week widget go back to the current day each new day. */
interface ResetWidgetSettings {
    var resetDayWidget: Boolean
    var resetWeekWidget: Boolean
}
