package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import unnamed.Event;
import unnamed.EventUtilsKt;
import unnamed.da1;
import unnamed.o3;

/**
 * Wraps every theme change in an Event, which ThemeActivity receives through EventObserver.
 */
public final class ThemeEventMapper<I extends Object, O extends Object> implements o3<da1, Event<? extends da1>> {
    public static final ThemeEventMapper INSTANCE;

    @Override
    public final Event<da1> a(da1 it) {
        return EventUtilsKt.asEvent(it);
    }

    static {
        ThemeEventMapper mapper = new ThemeEventMapper<>();
        INSTANCE = mapper;
    }
}
