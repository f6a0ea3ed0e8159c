package unnamed

/** Whether the app may change the phone's do-not-disturb state (and so its ringer mode). */
interface PolicyCheckerApi {
    fun isPolicyAccessGranted(): Boolean
}
