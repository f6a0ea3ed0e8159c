/*
 * Wraps each Unit from the theme change stream in an Event through asEvent. ThemeActivityVM uses
 * the shared INSTANCE with Transformations.map, and ThemeActivity observes the result through
 * EventObserver.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import androidx.arch.core.util.Function;
import kotlin.Unit;

import unnamed.Event;
import unnamed.EventUtilsKt;

public final class ThemeEventMapper<I extends Object, O extends Object> implements Function<Unit, Event<? extends Unit>> {
    public static final ThemeEventMapper INSTANCE;

    @Override
    public final Event<Unit> apply(Unit it) {
        return EventUtilsKt.asEvent(it);
    }

    static {
        ThemeEventMapper mapper = new ThemeEventMapper<>();
        INSTANCE = mapper;
    }
}
