/*
 * A stateless single instance, used with Transformations.map to wrap each Unit emitted when
 * priorities change into an Event, so every change gives observers a new Event object.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import androidx.arch.core.util.Function;
import kotlin.Unit;
import unnamed.Event;
import unnamed.EventUtilsKt;

public final class ColorDisplayPriorityActivityVM$EventMapper<I, O> implements Function<Unit, Event<Unit>> {
    public static final ColorDisplayPriorityActivityVM$EventMapper INSTANCE = new ColorDisplayPriorityActivityVM$EventMapper<>();

    @Override
    public final Event<Unit> apply(Unit it) {
        return EventUtilsKt.asEvent(it);
    }
}
