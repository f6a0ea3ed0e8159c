package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scrolls run at a fixed speed per inch.
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    private static class FixedMillisecondsPerInchLinearSmoothScroller extends LinearSmoothScroller {
        /**
         * @param context Current context
         */
        FixedMillisecondsPerInchLinearSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // Fixed at 100 ms per inch. At 400 dpi each pixel takes 0.25 ms, so a 1000 px scroll
            // lasts about 250 ms on any density.
            return 100f / displayMetrics.densityDpi;
        }
    }

    /**
     * @param context       Current context, this will be used to access resources.
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, and the state argument is not used.
        RecyclerView.SmoothScroller smoothScroller = new FixedMillisecondsPerInchLinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
