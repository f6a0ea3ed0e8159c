package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import unnamed.Event;
import unnamed.EventUtilsKt;
import unnamed.LiveDataMapFunction;
import unnamed.Unit;

/**
 * Holds no state, so one shared INSTANCE serves every view model.
 */
public final class ColorDisplayPriorityActivityVM$EventMapper<I, O> implements LiveDataMapFunction<Unit, Event<? extends Unit>> {
    public static final ColorDisplayPriorityActivityVM$EventMapper INSTANCE = new ColorDisplayPriorityActivityVM$EventMapper<>();

    @Override
    public final Event<Unit> map(Unit it) {
        return EventUtilsKt.toEvent(it);
    }
}
