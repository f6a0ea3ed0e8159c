/*
 * Maps each value of the statistic-type change stream to Unit, discarding its content, so
 * observers learn only that a change happened. StatisticActivityVM uses the shared INSTANCE with
 * Transformations.map.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.arch.core.util.Function;
import kotlin.Unit;


public final class StatisticTypeMapper<I extends Object, O extends Object> implements Function {
    public static final StatisticTypeMapper INSTANCE;

    @Override
    public Object apply(Object value) {
        this.apply((Unit) value);
        return Unit.INSTANCE;
    }

    public final void apply(Unit it) {
    }

    static {
        StatisticTypeMapper mapper = new StatisticTypeMapper<>();
        INSTANCE = mapper;
    }
}
