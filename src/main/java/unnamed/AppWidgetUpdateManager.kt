package unnamed

/** Refreshes the app's home-screen widgets after a change of data, theme or settings. */
interface AppWidgetUpdateManager {
    fun update(newDay: Boolean = false)
}
