/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once getTransitionAlpha
 * or setTransitionAlpha throws NoSuchMethodError. Because the flag is static, that switch then
 * applies to both methods for every instance. saveAlpha and clearSavedAlpha do nothing here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaHelper extends ViewAlphaBase {
    public static boolean transitionAlphaSupported = true;

    @Override
    public void saveAlpha(View view) {
    }

    @SuppressLint("NewApi")
    @Override
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Cleared here so later calls skip the failing method.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void clearSavedAlpha(View view) {
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
