/*
 * Lays out a RecyclerView's items in a single line, with reverse layout always off, and reports
 * that it supports predictive item animations. The second constructor works out a defaulted
 * orientation from its mask and then hands off to the first.
 */
package com.renmelor.timetableforstudents.app.u_layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLinearLayoutManager extends LinearLayoutManager {

    public AppLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Конструктор для значений по умолчанию: если в "mask" выставлен бит 2,
    // ориентация не передана и используется вертикальная
    public AppLinearLayoutManager(
            Context context,
            int orientation,
            int mask,
            DefaultConstructorMarker constructorMarker) {
        // Example: mask 2 gives 2 & 2 = 2, so VERTICAL replaces whatever orientation was passed;
        // mask 0 keeps the given orientation.
        this(context, (mask & 2) != 0 ? RecyclerView.VERTICAL : orientation);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }
}
