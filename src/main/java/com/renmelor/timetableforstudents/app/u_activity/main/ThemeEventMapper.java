/*
 * Converts each theme-change Unit into an Event for Transformations.map; the mapper holds no
 * state, so one shared instance serves every caller.
 */
package com.renmelor.timetableforstudents.app.u_activity.main;

import androidx.arch.core.util.Function;

import kotlin.Unit;
import unnamed.Event;
import unnamed.EventUtilsKt;

public final class ThemeEventMapper<I, O> implements Function<Unit, Event<Unit>> {

    public static final ThemeEventMapper INSTANCE = new ThemeEventMapper<>();

    public ThemeEventMapper() {
    }

    @Override
    public final Event<Unit> apply(Unit it) {
        return EventUtilsKt.asEvent(it);
    }

}
