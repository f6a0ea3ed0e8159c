package com.renmelor.timetableforstudents.app.u_activity.main;

import unnamed.Event;
import unnamed.EventUtilsKt;
import unnamed.LiveDataMapFunction;
import unnamed.Unit;

/**
 * Stateless and shared through INSTANCE. Wraps each theme-change Unit in an Event.
 */
public final class ThemeEventMapper<I, O> implements LiveDataMapFunction<Unit, Event<? extends Unit>> {

    public static final ThemeEventMapper INSTANCE = new ThemeEventMapper<>();

    public ThemeEventMapper() {
    }

    @Override
    public final Event<Unit> toEvent(Unit it) {
        return EventUtilsKt.asEvent(it);
    }

}
