/*
 * Computes per-view start delays for a slide transition, so views begin one after another ordered
 * by their distance from the slide edge and from the transition's epicenter. getStartDelay picks
 * the view's recorded position, measures the scene root on screen, and falls back to the root's
 * center when no epicenter is set. It then asks calculateDistance for an edge-based distance and
 * scales it by getSlideDimension (width for horizontal edges, height otherwise), the duration and
 * propagationSpeed. START and END edges are resolved against the layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;
import androidx.core.view.ViewCompat;

public class GravitySlideTransition extends VisibilityPropagation {
    /**
     * Higher values shrink every delay; at 3 a view at the full slide dimension waits a third of
     * the duration.
     */
    public float propagationSpeed = 3.0f;
    public int slideEdge = Gravity.BOTTOM;
    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // With neither set of values there is no view position to measure.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter =  transition.getEpicenter();
        int direction;
        // direction is 1 only when endValues exist and getViewVisibility(startValues) is not VISIBLE. Otherwise the
        // delay is negated and startValues supply the position.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            direction = 1;
        } else {
            direction = -1;
            endValues = startValues;
        }
        // Position recorded in whichever values were chosen above.
        int viewPosX = getViewX(endValues);
        int viewPosY = getViewY(endValues);

        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Adds the root's translation to its on-screen location so the bounds match where it is
        // drawn.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distance = (float) calculateDistance(sceneRoot,
                viewPosX, viewPosY, epicenterX, epicenterY, left, top, right, bottom);
        float maxDistance = getSlideDimension(sceneRoot);
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();
        if (duration < 0) {
            // A negative duration is replaced by 300 ms for this arithmetic.
            duration = 300;
        }
        // Example: duration 300, direction 1, speed 3, fraction 0.5 gives round(300 / 3 * 0.5) =
        // 50 ms; with direction -1 it is -50.
        long delay = Math.round(duration * direction / propagationSpeed * distanceFraction);
        return delay;
    }
    public final int calculateDistance(View view,
                                  int viewPosX, int viewPosY, int epicenterX, int epicenterY,
                                  int left, int top, int right, int bottom) {
        int distance = 0;
        int edge = slideEdge;
        // START and END become LEFT or RIGHT by layout direction, so an RTL layout swaps them.
        if (slideEdge == Gravity.START) {
            boolean isRtl = (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL);
            edge = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (slideEdge == Gravity.END) {
            boolean isRtl = (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL);
            edge = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        switch (edge) {
            case Gravity.LEFT:
                // Example: root spanning x 0 to 1000, view at x 900 on the epicenter's row gives
                // 1000 - 900 + 0 = 100.
                distance = right - viewPosX + Math.abs(epicenterY - viewPosY);
                break;
            case Gravity.TOP:
                distance = bottom - viewPosY + Math.abs(epicenterX - viewPosX);
                break;
            case Gravity.RIGHT:
                distance = viewPosX - left + Math.abs(epicenterY - viewPosY);
                break;
            case Gravity.BOTTOM:
                distance = viewPosY - top + Math.abs(epicenterX - viewPosX);
                break;
        }
        return distance;
    }
    public final int getSlideDimension(ViewGroup sceneRoot) {
        int slideEdge1 = slideEdge;
        // Compares the raw slideEdge, so START and END count as horizontal here; TOP, BOTTOM and
        // any other value use height.
        if (slideEdge1 == Gravity.LEFT
                || slideEdge1 == Gravity.RIGHT
                || slideEdge1 == Gravity.START
                || slideEdge1 == Gravity.END) {
            return sceneRoot.getWidth();
        }
        return sceneRoot.getHeight();
    }
    public void setSlideEdge(int slideEdge) {
        this.slideEdge = slideEdge;
    }
}
