/*
 * Key wrapping the WindowId a view had when the key was created, so two keys are equal exactly
 * when those WindowIds are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public class WindowIdKey implements pl {

    public final WindowId windowId;

    public WindowIdKey(View v) {
        windowId = v.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowIdKey && ((WindowIdKey) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }

}
