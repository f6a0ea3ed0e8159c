package com.renmelor.timetableforstudents.app.u_layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both scroll flags are final and are stored exactly as passed. canScrollVertically() and canScrollHorizontally() return them unchanged,
 * so they cannot change after construction.
 */
public final class AppGridLayoutManager extends GridLayoutManager {

    public final boolean scrollHorizontally;
    public final boolean scrollVertically;

    public AppGridLayoutManager(Context context,
                                int spanCount,
                                boolean scrollHorizontally,
                                boolean scrollVertically) {
        super(context, spanCount);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scrollHorizontally = scrollHorizontally;
        this.scrollVertically = scrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollVertically;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.scrollHorizontally;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }
}
