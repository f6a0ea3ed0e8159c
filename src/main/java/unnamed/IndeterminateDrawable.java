/*
 * Draws an indeterminate progress indicator by handing the work to two delegates. The drawing
 * delegate prepares the canvas and paints, and the animator delegate's arrays supply the current
 * segment positions and colors. The static factories pair delegates for a circular or a linear
 * spec. Each setter passes this drawable back to its delegate, and q drives the animator delegate
 * when visibility changes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndeterminateDrawable<S extends g31> extends k31 {
    public m31<ObjectAnimator> animatorDelegate;
    public l31<S> drawingDelegate;

    public IndeterminateDrawable(Context context, g31 spec, l31<S> drawingDelegate, m31<ObjectAnimator> animatorDelegate) {
        super(context, spec);
        setDrawingDelegate(drawingDelegate);
        setAnimatorDelegate(animatorDelegate);
    }

    public static IndeterminateDrawable<CircularProgressIndicatorSpec> createCircularDrawable(Context context, CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        return new IndeterminateDrawable<>(context, circularProgressIndicatorSpec, new h31(circularProgressIndicatorSpec), new i31(circularProgressIndicatorSpec));
    }

    public static IndeterminateDrawable<LinearProgressIndicatorSpec> createLinearDrawable(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        // The linear spec's g field picks the animator: 0 selects p31, and any other value selects
        // q31, which also receives the context.
        return new IndeterminateDrawable<>(context, linearProgressIndicatorSpec, new o31(linearProgressIndicatorSpec), linearProgressIndicatorSpec.g == 0 ? new p31(linearProgressIndicatorSpec) : new q31(context, linearProgressIndicatorSpec));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when the bounds are empty, when the drawable is hidden, or when the
        // canvas clip is empty, because getClipBounds returns false for an empty clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(rect)) {
            return;
        }
        // The matching restore on loop exit undoes the delegates' canvas changes.
        canvas.save();
        this.drawingDelegate.g(canvas, g());
        this.drawingDelegate.c(canvas, this.q);
        int i = 0;
        while (true) {
            m31<ObjectAnimator> animatorDelegate = this.animatorDelegate;
            int[] colors = animatorDelegate.c;
            if (i >= colors.length) {
                canvas.restore();
                return;
            }
            l31<S> drawingDelegate = this.drawingDelegate;
            Paint paint = this.q;
            float[] positions = animatorDelegate.b;
            // positions holds two floats per color, so color i uses entries 2i and 2i+1. With two
            // colors, segment 0 reads positions[0..1] and segment 1 reads positions[2..3].
            int positionIndex = i * 2;
            drawingDelegate.b(canvas, paint, positions[positionIndex], positions[positionIndex + 1], colors[i]);
            i++;
        }
    }

    public m31<ObjectAnimator> getAnimatorDelegate() {
        return this.animatorDelegate;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawingDelegate.d();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawingDelegate.e();
    }

    public l31<S> getDrawingDelegate() {
        return this.drawingDelegate;
    }

    public void setAnimatorDelegate(m31<ObjectAnimator> animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
        animatorDelegate.e(this);
    }

    public void setDrawingDelegate(l31<S> drawingDelegate) {
        this.drawingDelegate = drawingDelegate;
        drawingDelegate.f(this);
    }

    @Override
    public boolean q(boolean visible, boolean restart, boolean animate) {
        boolean result = super.q(visible, restart, animate);
        if (!isRunning()) {
            this.animatorDelegate.a();
        }
        float animatorDurationScale = g.a(this.e.getContentResolver());
        // The animator delegate's g runs only when the drawable becomes visible and either
        // animation is requested or, on API 21 and below, the value read above is positive.
        if (visible && (animate || (Build.VERSION.SDK_INT <= 21 && animatorDurationScale > 0.0f))) {
            this.animatorDelegate.g();
        }
        return result;
    }
}
