package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import unnamed.DimensionUtils;
import unnamed.Intrinsics;
import unnamed.RangesKt;
import unnamed.ViewCompat;
import unnamed.ViewPropertyAnimatorCompat;

/**
 * A coordinator behavior that reacts to Snackbar layouts and shifts the child vertically relative
 * to them.
 */
public final class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean e(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(child, "child");
        Intrinsics.e(dependency, "dependency");
        // Only Snackbar layouts count as dependencies. Other sibling views never affect the child.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean h(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(child, "child");
        Intrinsics.e(dependency, "dependency");
        // The dependency's translationY minus its height is truncated to int and passed to
        // RangesKt.c together with 0. Then 8 dp in pixels is subtracted. Example: translationY 0
        // and height 120 give -120 before RangesKt.c.
        child.setTranslationY((float) RangesKt.c(0, (int) (dependency.getTranslationY() - dependency.getHeight())) - DimensionUtils.dpToPxInt(8));
        return true;
    }

    @Override
    public void i(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(child, "child");
        Intrinsics.e(dependency, "dependency");
        // All four paddings are set to 0, which replaces whatever padding the child had from its
        // layout.
        child.setPadding(0, 0, 0, 0);
        ViewPropertyAnimatorCompat animator = ViewCompat.d(child);
        animator.k(0f);
        animator.j();
    }
}
