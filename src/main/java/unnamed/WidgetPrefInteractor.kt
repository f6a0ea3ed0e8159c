package unnamed

/** The widgets' settings as the widgets screen reads and changes them. */
class WidgetPrefInteractor(private val settings: ResetWidgetSettings) {
    fun isDayReset(): Boolean = settings.resetDayWidget

    fun setDayReset(isDayReset: Boolean) {
        settings.resetDayWidget = isDayReset
    }

    fun isWeekReset(): Boolean = settings.resetWeekWidget

    fun setWeekReset(isWeekReset: Boolean) {
        settings.resetWeekWidget = isWeekReset
    }
}
