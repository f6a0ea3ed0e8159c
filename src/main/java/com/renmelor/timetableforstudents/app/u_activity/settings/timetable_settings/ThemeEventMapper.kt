package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings

import androidx.arch.core.util.Function
import unnamed.Event
import unnamed.asEvent

/**
 * Maps [Unit] value to [Event] object with this type
 */
internal object ThemeEventMapper : Function<Unit, Event<Unit>> {
    /**
     * Each theme change signal is wrapped into an Event via asEvent.
     */
    override fun apply(input: Unit): Event<Unit> = input.asEvent()
}
