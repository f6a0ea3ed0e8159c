/*
 * Turns each Unit emitted by a LiveData into an Event through asEvent; the view model passes the
 * shared INSTANCE to Transformations.map.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.arch.core.util.Function;
import kotlin.Unit;

import unnamed.Event;
import unnamed.EventUtilsKt;

public final class EventMapper<I, O> implements Function<Unit, Event<? extends Unit>> {
	public static final EventMapper INSTANCE;

	@Override
	public final Event<Unit> apply(Unit it) {
		return EventUtilsKt.asEvent(it);
	}

	static {
		INSTANCE = new EventMapper<>();
	}
}
