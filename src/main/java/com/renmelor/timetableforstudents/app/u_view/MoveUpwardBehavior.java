/*
 * Keeps a view clear of any Snackbar in the same CoordinatorLayout. The CoordinatorLayout asks
 * layoutDependsOn which siblings to watch, and only a SnackbarLayout qualifies. Each time one
 * changes, onDependentViewChanged moves the child up by an offset worked out from the snackbar's
 * translation and height, plus 8 dp. When the snackbar is removed, the child is animated back to
 * translationY 0.
 */
package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.UnitConverter;

public final class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        // The dependency's translationY minus its height is truncated to int and passed to
        // RangesKt.coerceAtMost together with 0. Then 8 dp in pixels is subtracted. Example: translationY 0
        // and height 120 give -120 before RangesKt.coerceAtMost.
        child.setTranslationY((float) RangesKt.coerceAtMost(0, (int) (dependency.getTranslationY() - dependency.getHeight())) - UnitConverter.dpToPx(8));
        // The offset is min(0, difference) minus 8 dp. The -120 in the example above stays -120.
        // With translationY 200 and height 120 the difference is 80, which is capped to 0, so only
        // the 8 dp lift remains. Returning true tells the CoordinatorLayout that the child's
        // position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        // Animates from the current offset back to 0, undoing the shift that was applied while the
        // snackbar was present.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(child);
        animator.translationY(0f);
        animator.start();
    }
}
