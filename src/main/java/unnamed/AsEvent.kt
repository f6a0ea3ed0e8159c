package unnamed

/** The value as an event, handled once. */
fun <T> T.asEvent(): Event<T> = EventUtilsKt.asEvent(this)
