/*
 * Draws a circular progress indicator on a canvas. adjustCanvas must run first for each frame: it
 * moves the origin to the centre, turns angle zero to the top and caches stroke width, cap radius,
 * direction and radius. fillTrack and fillIndicator then read those cached values. The track is a
 * full ring, and indicator segments are arcs given as fractions of a turn, with optional rounded
 * ends drawn by drawRoundedCap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularProgressDrawingDelegate extends DrawingDelegate<CircularProgressIndicatorSpec> {

    /**
     * Set in adjustCanvas and scaled by the current amplitude; read by the fill and cap methods.
     */
    public float strokeWidth;
    public float capRadius;
    /**
     * 1 when the spec's direction is 0 and -1 otherwise; every angle is multiplied by it, so the
     * arcs run the other way.
     */
    public int direction;
    /**
     * Distance from the centre to the middle of the stroke.
     */
    public float radius;

    public CircularProgressDrawingDelegate(CircularProgressIndicatorSpec spec) {
        super(spec);
        this.direction = 1;
    }

    @Override
    public void adjustCanvas(Canvas canvas, float amplitude) {
        // Example: indicatorSize 40 and inset 4 give 24, so the origin moves to (24,24) and the
        // clip covers 48x48, which matches getSize.
        float halfWidth = ((CircularProgressIndicatorSpec) spec).indicatorSize / 2.0f + ((CircularProgressIndicatorSpec) spec).indicatorInset;
        canvas.translate(halfWidth, halfWidth);
        // drawArc measures angle 0 from the positive x axis, so rotating by -90 makes fraction 0
        // start at the top.
        canvas.rotate(-90.0f);
        canvas.clipRect(-halfWidth, -halfWidth, halfWidth, halfWidth);
        this.direction = ((CircularProgressIndicatorSpec) spec).indicatorDirection == 0 ? 1 : -1;
        this.strokeWidth = amplitude * ((CircularProgressIndicatorSpec) spec).trackThickness;
        this.capRadius = amplitude * ((CircularProgressIndicatorSpec) spec).trackCornerRadius;
        // Example: size 40 and thickness 4 give a radius of 18, so a full-thickness stroke ends
        // exactly at 20, the edge.
        this.radius = (((CircularProgressIndicatorSpec) spec).indicatorSize - ((CircularProgressIndicatorSpec) spec).trackThickness) / 2.0f;
        if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) spec).showAnimationBehavior == 2)
        || (drawable.isHiding() && ((CircularProgressIndicatorSpec) spec).hideAnimationBehavior == 1)) {
            // The stroke is amplitude*thickness, so this keeps the outer edge at size/2 while the
            // stroke grows inward. Example: size 40, thickness 4, amplitude 0.5 gives radius 19,
            // stroke 2 and outer edge 20.
            this.radius += ((1.0f - amplitude) * ((CircularProgressIndicatorSpec) spec).trackThickness) / 2.0f;
        } else if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) spec).showAnimationBehavior == 1)
        || (drawable.isHiding() && ((CircularProgressIndicatorSpec) spec).hideAnimationBehavior == 2)) {
            // Here the inner edge stays at size/2 - thickness instead, so the stroke grows
            // outward.
            this.radius -= ((1.0f - amplitude) * ((CircularProgressIndicatorSpec) spec).trackThickness) / 2.0f;
        }
    }

    @Override
    public void fillTrack(Canvas canvas, Paint paint) {
        // The track colour's alpha is combined with the drawable's current alpha, so fading the
        // drawable fades the track.
        int trackColor = MaterialColors.compositeARGBWithAlpha(((CircularProgressIndicatorSpec) spec).trackColor, drawable.getAlpha());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(new RectF(-radius, -radius, radius, radius), 0.0f, 360.0f, false, paint);
    }

    @Override
    public void fillIndicator(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // An empty segment draws nothing, so no caps are drawn for it either.
        if (startFraction == endFraction) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        float startAngle = startFraction * 360.0f * direction;
        // Handles wrap-around past the start of the circle. Example: start 0.9 and end 0.1 give
        // (1.1-0.9)*360 = 72 degrees, or -72 when direction is -1.
        float sweepAngle = (endFraction >= startFraction ? endFraction - startFraction : (endFraction + 1.0f) - startFraction) * 360.0f * direction;
        canvas.drawArc(new RectF(-radius, -radius, radius, radius), startAngle, sweepAngle, false, paint);
        // Caps are skipped for a full ring, which has no ends.
        if (capRadius > 0.0f && Math.abs(sweepAngle) < 360.0f) {
            paint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF(-capRadius, -capRadius, capRadius, capRadius);
            // The start cap is drawn with leftOrRight true and the end cap with false, so each one
            // bulges away from the arc's body.
            drawRoundedCap(canvas, paint, strokeWidth, capRadius, startAngle, true, rectF);
            drawRoundedCap(canvas, paint, strokeWidth, capRadius, startAngle + sweepAngle, false, rectF);
        }
    }

    @Override
    public int getPreferredWidth() {
        return getSize();
    }

    @Override
    public int getPreferredHeight() {
        return getSize();
    }

    public final void drawRoundedCap(Canvas canvas, Paint paint, float trackWidth, float capRadius, float rotation, boolean leftOrRight, RectF capRect) {
        // Chooses which side of the end ray the cap covers, together with direction.
        float horizontalSwap = leftOrRight ? -1.0f : 1.0f;
        canvas.save();
        canvas.rotate(rotation);
        // After the rotation the segment's end edge lies on the x axis. The rectangle spans
        // radially between the two corner centres and extends capRadius to one side of that axis.
        canvas.drawRect((this.radius - (trackWidth / 2.0f)) + capRadius, Math.min(0.0f, this.direction * (horizontalSwap * capRadius)), this.radius + (trackWidth / 2.0f) - capRadius, Math.max(0.0f, (horizontalSwap * capRadius) * this.direction), paint);
        // Moves to the centre of the inner corner and draws a quarter pie there.
        canvas.translate(this.radius - (trackWidth / 2.0f) + capRadius, 0.0f);
        canvas.drawArc(capRect, 180.0f, (-horizontalSwap) * 90.0f * this.direction, true, paint);
        // Moves by trackWidth - 2*capRadius to the outer corner's centre, which is mirrored by the
        // opposite sweep sign.
        canvas.translate(trackWidth - (capRadius * 2.0f), 0.0f);
        canvas.drawArc(capRect, 0.0f, horizontalSwap * 90.0f * this.direction, true, paint);
        // Undoes the rotation and translations so the next cap starts from the shared frame.
        canvas.restore();
    }

    public final int getSize() {
        // The diameter plus the inset on both sides, so width and height are equal.
        return ((CircularProgressIndicatorSpec) spec).indicatorSize + (((CircularProgressIndicatorSpec) spec).indicatorInset * 2);
    }

}
