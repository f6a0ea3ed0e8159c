package com.renmelor.timetableforstudents.app.u_layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.Intrinsics;

/**
 * Both scroll flags are final and are stored exactly as passed. l() and k() return them unchanged,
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
        Intrinsics.e(context, "context");
        this.scrollHorizontally = scrollHorizontally;
        this.scrollVertically = scrollVertically;
    }

    @Override
    public boolean l() {
        return this.scrollVertically;
    }

    @Override
    public boolean k() {
        return this.scrollHorizontally;
    }

    @Override
    public boolean L1() {
        return true;
    }
}
