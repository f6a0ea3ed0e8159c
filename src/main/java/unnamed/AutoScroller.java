package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.ViewCompat;

	/**
	 * A touch listener that scrolls its target view automatically while a touch stays in the
	 * regions near the view's edges. Subclasses tell whether the target can scroll in a direction
	 * and perform the actual scrolling.
	 */
public abstract class AutoScroller implements View.OnTouchListener {
	public final View target;
	public final ClampedScroller scroller = new ClampedScroller();
	public final Interpolator interpolator = new AccelerateInterpolator();

	public boolean enabled;
	public boolean needsStart;
	public Runnable scrollRunnable;
    public boolean exclusive;

	public float[] minEdges = {0f, 0f};
	public float[] maxEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] relativeEdges = {0f, 0f};
    public float[] relativeMaxVelocity = {0f, 0f};
    public float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

    public abstract boolean canScrollVertically(int direction);
    public abstract boolean canScrollHorizontally(int direction);

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    {
        // Values are in dp and are rounded to pixels. At density 2, 1575 becomes 3150 px, stored
        // as 3.15 per ms; 315 becomes 630 px, stored as 0.63 per ms.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        float value = 1575f;
        value = (int) (value * density + 0.5f);
        setMaximumEdges(value, value);
        value = 315f;
        value = (int) (value * density + 0.5f);
        setRelativeEdges(value, value);

        // Edge type 1: regions inside the view, full speed once the touch leaves the view
        setEdgeType(1);
        // This fills maxEdges, which caps the region size in computeInterpolatedDelta.
        // Float.MAX_VALUE means no cap.
        setMaximumVelocity(
            Float.MAX_VALUE, Float.MAX_VALUE
        );

        // Regions are 20% of the view's size, e.g. 100 px on a 500 px view.
        setMinimumEdges(0.2f, 0.2f);
        // Stored as 1/1000 per ms, so the speed scale is one target length per second.
        setRelativeMaximumVelocity(1f, 1f);
        setActivationDelay(TAP_TIMEOUT);
        setRampUpDuration(500);
        setRampDownDuration(500);
    }

    public int activationDelay;
    public int edgeType;
    public boolean touchDown;
    public boolean scrolling;
    public boolean animating;


	/**
	 * Class constructor.
	 *
	 * @param target The view to scroll.
	 */
	public AutoScroller(View target) {
		this.target = target;
	}

	/**
	 * Stops scrolling. If the scroller has not started yet, the pending start is dropped,
	 * otherwise the scroller ramps down.
	 */
	public final void requestStop() {
		// While a start is still pending, clearing scrolling makes the posted runnable return at
		// once. Otherwise the scroller ramps down.
		if (needsStart) {
			scrolling = false;
		}
		else {
			scroller.requestStop();
		}
	}

	/**
	 * Sends a {@link MotionEvent#ACTION_CANCEL} event to the target view.
	 */
	public void sendCancelEvent() {
		// Sent so the target drops the touch it was tracking once auto-scrolling takes over.
		long now = SystemClock.uptimeMillis();
		MotionEvent cancel = MotionEvent.obtain(now, now,
			MotionEvent.ACTION_CANCEL, 0f, 0f, 0);

		target.onTouchEvent(cancel);
		cancel.recycle();
	}


	/**
	 * Sets the length of time (in milliseconds) to delay between when the user presses within a
	 * scrolling region and when auto-scrolling actually begins.
	 *
	 * @param delayMilliseconds The number of milliseconds to wait before auto-scrolling begins, or
	 *     0 to disable.
	 * @return This object for chaining.
	 */
	public AutoScroller setActivationDelay(int delayMilliseconds) {
		activationDelay = delayMilliseconds;
		return this;
	}

	/**
	 * Returns a value that represents how deeply inside the scrolling region the point lies, or 0
	 * if the point is not in a scrolling region.
	 * <p>
	 * For edge types 0 and 1 the region lies inside the view; for edge type 1 a point beyond the
	 * view's bounds gives 1 while scrolling. For edge type 2 the region lies before the view.
	 *
	 * @param pos Point along one axis.
	 * @param length Length of the scrolling region along the same axis.
	 * @return The depth of the point in the scrolling region.
	 */
	public final float computeEdgeOffset(float pos, float length) {
		// A zero-length region never scrolls, and the division below is skipped.
		if (length == 0f) { return 0f; }

		switch (edgeType) {
			case 0:
			case 1:
				if (pos < length) {
					// Depth is 1 at the view edge and 0 at the region's inner border: length 100,
					// pos 25 gives 0.75.
					if (pos >= 0f) { return 1f - (pos / length); } // Inside region

					// A touch past the view edge counts as full depth only while already
					// scrolling, so starting a touch outside never begins a scroll.
					if (scrolling && edgeType == 1) { // Beyond bounds
						return 1f;
					}
				}
				break;

			case 2:
				if (pos < 0f) {
					// Grows past 1 beyond -length, e.g. pos -50, length 100 gives 0.5. The result
					// is clamped after interpolation.
					return pos / -length;
				} // Outside region
		}
		return 0f; // Neither edge nor region
	}

	/**
	 * Computes the interpolated scroll factor along one axis from the depth of the point in the
	 * start and end regions.
	 *
	 * @param relativeEdge Size of the regions relative to the view's size.
	 * @param distance Size of the view along the axis.
	 * @param maxVelocity Maximum size of the regions.
	 * @param position Touch position along the axis.
	 * @return A value between -1 and 1. Negative values scroll towards the start, positive values
	 *     towards the end, and 0 means no scrolling.
	 */
	public final float computeInterpolatedDelta(float relativeEdge, float distance, float maxVelocity, float position) {
		// Region length is the relative size times the view size, capped by the maximum from
		// maxEdges.
		final float length = clamp(relativeEdge * distance, 0, maxVelocity);
		final float edgeOffsetFromStart = computeEdgeOffset(position, length);
		final float edgeOffsetFromEnd = computeEdgeOffset(distance - position, length);
		// Negative near the start, positive near the end. If the point is deep in both regions,
		// the two depths cancel.
		final float normalizedEdgeOffset = edgeOffsetFromEnd - edgeOffsetFromStart;
		final float interpolated;
		if (normalizedEdgeOffset < 0f) {
			// AccelerateInterpolator squares the depth, e.g. 0.5 gives 0.25. The sign is restored
			// afterwards.
			interpolated = -interpolator.getInterpolation(-normalizedEdgeOffset);
		}
		else if (normalizedEdgeOffset > 0f) {
			interpolated = interpolator.getInterpolation(normalizedEdgeOffset);
		}
		else {
			return 0f;
		}
		return clamp(interpolated, -1f, 1f);
	}

	/**
	 * Computes the scroll velocity for one axis. Uses
	 * {@link #computeInterpolatedDelta(float, float, float, float)} and scales the result by the
	 * target's size, clamped to the minimum and maximum velocity.
	 *
	 * @param axis 0 for horizontal, 1 for vertical.
	 * @param position Current touch position.
	 * @param distance Size of the touched view.
	 * @param maxVelocity Size of the target view along the same axis.
	 * @return Current scroll velocity, in pixels per millisecond.
	 */
	public final float computeScrollDelta(int axis, float position, float distance, float maxVelocity) {
		final float relativeEdge = minEdges[axis];
		final float delta =	computeInterpolatedDelta(relativeEdge, distance, this.maxEdges[axis], position);
		if (delta == 0f) { return 0f; }

		final float relativeEdge1 = relativeMaxVelocity[axis];
		final float minVelocity = relativeEdges[axis];
		final float maxVelocity1 = this.maxVelocity[axis];
		// Speed scale is the relative factor times the target size. For a 1000 px target at 0.001
		// per ms, the scale is 1 px/ms; with delta 0.25 that gives 0.25, raised to the 0.63 floor
		// at density 2.
		final float velocity = relativeEdge1 * maxVelocity;
		return delta > 0f
			? clamp(delta * velocity, minVelocity, maxVelocity1)
			: -clamp(-delta * velocity, minVelocity, maxVelocity1);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!enabled) { return false; }

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Falls through to the MOVE case, so a press inside a region can already start
				// scrolling. Clearing animating makes that start wait for the activation delay
				// again.
				touchDown = true;
				animating = false;
			case MotionEvent.ACTION_MOVE:
				float velocityX = computeScrollDelta(0, event.getX(), v.getWidth(), target.getWidth());
				float velocityY = computeScrollDelta(1, event.getY(), v.getHeight(), target.getHeight());
				scroller.setTargetVelocity(velocityX, velocityY);
				if (!scrolling && shouldScroll()) {
					startScroll();
				}
				// The event is consumed only in exclusive mode while scrolling.
				return exclusive && scrolling;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				requestStop();
				return exclusive && scrolling;
		}
		return exclusive && scrolling;
	}

	/**
	 * Sets the edge type that determines where the scroll regions lie.
	 *
	 * @param edgeType 0 or 1 for regions inside the view, 2 for regions before the view.
	 * @return This object for chaining.
	 */
	public AutoScroller setEdgeType(int edgeType) {
		this.edgeType = edgeType;
		return this;
	}

	/**
	 * Enables or disables this scroller. If enabled and a touch event comes in that is inside a
	 * scrolling region, scrolling will occur. Disabling stops any scrolling.
	 *
	 * @param enabled The enabled state.
	 * @return This object for chaining.
	 */
	public AutoScroller setEnabled(boolean enabled) {
		// Stops only on a change from enabled to disabled.
		if (this.enabled && !enabled) {
			requestStop();
		}
		this.enabled = enabled;
		return this;
	}

	/**
	 * Sets the maximum size of the scrolling regions, in pixels.
	 *
	 * @param x The maximum size along the horizontal axis.
	 * @param y The maximum size along the vertical axis.
	 * @return This object for chaining.
	 */
	public AutoScroller setMaximumVelocity(float x, float y) {
		maxEdges[0] = x;
		maxEdges[1] = y;
		return this;
	}

	/**
	 * Sets the maximum scrolling velocity, in pixels per second.
	 *
	 * @param x The horizontal maximum velocity.
	 * @param y The vertical maximum velocity.
	 */
	public AutoScroller setMaximumEdges(float x, float y) {
		// Dividing by 1000 turns per-second values into per-millisecond ones, the unit
		// ClampedScroller multiplies by elapsed time.
		this.maxVelocity[0] = x / 1000f;
		this.maxVelocity[1] = y / 1000f;
		return this;
	}

	/**
	 * Sets the minimum scrolling velocity, in pixels per second.
	 *
	 * @param x The horizontal minimum velocity.
	 * @param y The vertical minimum velocity.
	 */
	public AutoScroller setRelativeEdges(float x, float y) {
		relativeEdges[0] = x / 1000f;
		relativeEdges[1] = y / 1000f;
		return this;
	}

	/**
	 * Sets the size of the scrolling regions relative to the view's width and height.
	 *
	 * @param x The relative size along the horizontal axis.
	 * @param y The relative size along the vertical axis.
	 */
	public AutoScroller setMinimumEdges(float x, float y) {
		minEdges[0] = x;
		minEdges[1] = y;
		return this;
	}

	/**
	 * Sets how long scrolling takes to slow down after a stop request.
	 *
	 * @param rampDownDuration The duration, in milliseconds.
	 * @return This object for chaining.
	 */
	public AutoScroller setRampDownDuration(int rampDownDuration) {
		scroller.setRampDownDuration(rampDownDuration);
		return this;
	}

	/**
	 * Sets how long scrolling takes to speed up after it starts.
	 *
	 * @param rampUpDuration The duration, in milliseconds.
	 * @return This object for chaining.
	 */
	public AutoScroller setRampUpDuration(int rampUpDuration) {
		scroller.setRampUpDuration(rampUpDuration);
		return this;
	}

    /**
     * Sets the scrolling velocity as a fraction of the target view's size per second.
     *
     * @param horizontal relative horizontal velocity
     * @param vertical relative vertical velocity
     * @return AutoScroller for chaining
     */
    public AutoScroller setRelativeMaximumVelocity(float horizontal, float vertical) {
        relativeMaxVelocity[0] = horizontal / 1000f;
        relativeMaxVelocity[1] = vertical / 1000f;
        return this;
    }


	/**
	 * Whether the target can scroll in the current scrolling direction.
	 */
	public boolean shouldScroll() {
		final ClampedScroller clampedScroller = scroller;
		// The Y-velocity direction goes to canScrollVertically and the X-velocity direction to
		// canScrollHorizontally. Either one allows scrolling.
		final int directionX = clampedScroller.getVerticalDirection();
		final int directionY = clampedScroller.getHorizontalDirection();
		return directionX != 0 && canScrollVertically(directionX)
			|| (directionY != 0 && canScrollHorizontally(directionY));
	}

	/**
	 * Starts scrolling, after the activation delay unless a delayed start already happened since
	 * the last touch down.
	 */
	public final void startScroll() {
		// Created once and reused for every start.
		if (scrollRunnable == null) {
			scrollRunnable = new ScrollRunnable();
		}

		scrolling = true;
		needsStart = true;
		// Only the first start after a touch down waits for the delay; later starts in the same
		// gesture run at once. needsStart makes the runnable call start2 on its first run.
		if (!animating && activationDelay > 0) {
			ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
		}
		else {
			scrollRunnable.run();
		}
		animating = true;
	}

	/**
	 * De facto scrolling logic. Refreshed every frame using {@link ViewCompat#postOnAnimation(View,
	 * Runnable)}. Stops when {@link #scrolling} flag is cleared
	 */
	public class ScrollRunnable implements Runnable {
		@Override
		public void run() {
			// Returning without reposting ends the per-frame loop.
			if (!scrolling) {
				return;
			}

			if (needsStart) {
				needsStart = false;
				scroller.start2();
			}

			final ClampedScroller scroller = AutoScroller.this.scroller;
			// Stops when the ramp-down has finished or the target cannot move further in the
			// current direction.
			if (scroller.isFinished() || !shouldScroll()) {
				scrolling = false;
				return;
			}

			// The cancel is sent once per gesture, on the first frame that actually scrolls.
			if (touchDown) {
				touchDown = false;
				sendCancelEvent();
			}

			scroller.startScrolling();
			final int deltaX = scroller.getDeltaX();
			final int deltaY = scroller.getDeltaY();
			scrollTargetBy(deltaX, deltaY);
			ViewCompat.postOnAnimation(target, this);
		}
	}

	/**
	 * Scroll the target view by the specified distance.
	 *
	 * @param deltaX horizontal distance, in pixels
	 * @param deltaY vertical distance, in pixels
	 */
	public abstract void scrollTargetBy(int deltaX, int deltaY);

	/**
	 * Computes scroll deltas from the target velocity, ramping up after a start and down after a
	 * stop request.
	 */
	public static class ClampedScroller {
		/**
		 * stopTime -1 means no stop has been requested. previousTime 0 means start2 has not run
		 * yet.
		 */
		public long startTime = Long.MIN_VALUE;
		public int rampUpDuration;
		public int rampDownDuration;
		public float multiplier;
		public long stopTime = -1L;
		public long previousTime = 0L;
		public int deltaX = 0;
		public int deltaY = 0;
		public float targetVelocityX;
		public float targetVelocityY;
		public int effectiveRampDownDuration;

		/**
		 * Parabola that is 0 at 0 and 1 and peaks with 1 at 0.5.
		 *
		 * @param edgeValue The ramp value.
		 * @return The curve value.
		 */
		public final float parabolicCurve(float edgeValue) {
			final float border = 4f;
			final float gradient = -border;

			// Computes -4x² + 4x: 0.25 gives 0.75, 0.5 gives 1, and 1 gives 0.
			return gradient * edgeValue * edgeValue + border * edgeValue;
		}

		/**
		 * Returns the current scroll delta along the x-axis.
		 *
		 * @return The current delta, in pixels. When moving up or left, this value will be negative.
		 *     When oving right or down, it will be positive.
		 */
		public int getDeltaX() { return deltaX; }

		/**
		 * Returns the current scroll delta along the y-axis.
		 *
		 * @return The current delta, in pixels. When moving up or left, this value will be negative.
		 *     When moving right or down, it will be positive.
		 */
		public int getDeltaY() { return deltaY; }

		/**
		 * Computes the scroll deltas along both axes for the time elapsed since the previous call.
		 * <p>
		 * Note: If {@link #start2()} has not yet been invoked, this method will throw an exception.
		 */
		public void startScrolling() {
			// previousTime is 0 only until start2 sets it.
			if (previousTime == 0L) {
				throw new RuntimeException("Cannot compute scroll delta before calling start()");
			}

			final long currentTime = AnimationUtils.currentAnimationTimeMillis();
			final float mult = parabolicCurve(getEdgeValue(currentTime));
			final long elapsedSinceStart = (currentTime - previousTime);
			previousTime = currentTime;
			// Speed in px/ms times elapsed ms times the curve: 2 px/ms over 16 ms at 1 gives 32
			// px. The int cast truncates, so small speeds can yield 0 in a frame.
			final float r = elapsedSinceStart * mult;
			deltaX = (int) (targetVelocityX * r);
			deltaY = (int) (targetVelocityY * r);
		}

		/**
		 * Starts the ramp down from the current ramp value.
		 */
		public void requestStop() {
			final long now = AnimationUtils.currentAnimationTimeMillis();
			final long elapsedSinceStart = now - startTime;
			final int stopClampValue = 0;
			// Ramp-down lasts no longer than the time already spent scrolling. A stop 200 ms in,
			// with a 500 ms setting, ramps down over 200 ms.
			effectiveRampDownDuration = clamp((int) elapsedSinceStart, stopClampValue, rampDownDuration);
			// Captures the current ramp value so the ramp-down continues from where the ramp-up
			// reached.
			multiplier = getEdgeValue(now);
			stopTime = now;
		}

		/**
		 * Sets the target velocity along both axes.
		 *
		 * @param deltaX
		 * @param deltaY
		 */
		public void setTargetVelocity(float deltaX, float deltaY) {
			targetVelocityX = deltaX;
			targetVelocityY = deltaY;
		}

		/**
		 * Starts the ramp up and resets the deltas. Must be called before
		 * {@link #startScrolling()}.
		 */
		public void start2() {
			final long startTime = AnimationUtils.currentAnimationTimeMillis();
			this.startTime = startTime;
			stopTime = -1L;
			previousTime = startTime;
			multiplier = 0.5f;
			deltaX = 0;
			deltaY = 0;
		}

		/**
		 * Whether the ramp down after a stop request has ended.
		 */
		public boolean isFinished() {
			// A positive stopTime means requestStop has been called since the last start2.
			final boolean started = stopTime > 0L;
			if (started) {
				final long scrollDuration = AnimationUtils.currentAnimationTimeMillis() - stopTime;
				return scrollDuration > effectiveRampDownDuration;
			}
			return false;
		}


		/**
		 * Returns a value between 0 and 1 based on the current time and the specified ramp settings. See
		 * {@link #parabolicCurve(float)} for further details.
		 *
		 * @param time The current time.
		 * @return A value between 0 and 1 that defines the current scroll speed, or 0 if the scroller
		 *     should be idle.
		 */
		public final float getEdgeValue(long time) {
			if (time < startTime) {
				return 0f;
			}

			if (stopTime < 0L || time < stopTime) {
				// Ramp-up runs from 0 to 0.5, which the curve maps from 0 to its peak of 1. With
				// 500 ms, 250 ms in gives 0.25, which the curve maps to 0.75.
				return 0.5f * clamp((time - startTime) / (float) rampUpDuration, 0f, 1f);
			}

			final float rampDown = clamp((time - stopTime) / (float) effectiveRampDownDuration, 0f, 1f);
			// Runs from 1 - multiplier up to 1, and the curve maps 1 to 0. From 0.5 the speed
			// falls from 1 to 0.
			return 1f - multiplier + multiplier * rampDown;
		}

		public int getHorizontalDirection() {
			// A zero velocity gives 0/0 = NaN, which the int cast turns into 0, meaning no
			// direction.
			final int x = (int) (targetVelocityX / Math.abs(targetVelocityX));
			return x;
		}

		/**
		 * Return +1 if scrolling downwards, -1 if scrolling upwards, 0 if not currently scrolling.
		 *
		 * @return +1 if scrolling downwards, -1 if scrolling upwards, 0 if not currently scrolling.
		 */
		public int getVerticalDirection() {
			final int y = (int) (targetVelocityY / Math.abs(targetVelocityY));
			return y;
		}

		public void setRampDownDuration(int i) { rampDownDuration = i; }

		public void setRampUpDuration(int i) { rampUpDuration = i; }
	}

    public static int clamp(int value, int min, int max) {
        return value > max ? max : value < min ? min : value;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }
}
