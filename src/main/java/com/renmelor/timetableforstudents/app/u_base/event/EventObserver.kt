package com.renmelor.timetableforstudents.app.u_base.event

import androidx.lifecycle.Observer
import unnamed.Event

/**
 * Hands each event's content to onEvent once; an event already handled (for example by an
 * observer before a recreation) is skipped.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}
