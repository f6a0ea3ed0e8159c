package unnamed

/** A view model that decides what the back button does on its screen. */
interface BackPressHandler {
    fun onBackPressed()
}
