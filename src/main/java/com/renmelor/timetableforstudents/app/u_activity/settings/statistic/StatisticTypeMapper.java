package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import unnamed.da1;
import unnamed.o3;

/**
 * Ignores the emitted value and always returns the unit value, so each statistic type change
 * becomes a bare signal.
 */
public final class StatisticTypeMapper<I extends Object, O extends Object> implements o3 {
    public static final StatisticTypeMapper INSTANCE;

    @Override
    public Object a(Object value) {
        this.apply((da1) value);
        return da1.a;
    }

    public final void apply(da1 it) {
    }

    static {
        StatisticTypeMapper mapper = new StatisticTypeMapper<>();
        INSTANCE = mapper;
    }
}
