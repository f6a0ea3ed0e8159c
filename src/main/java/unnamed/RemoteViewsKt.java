/*
 * Extension helper for RemoteViews that switches a child view, found by its ID, between VISIBLE
 * and GONE.
 */
package unnamed;

import android.view.View;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsKt {
    public static final void setVisible(RemoteViews $this$setVisible, int viewId, boolean visible) {
        // Throws if the RemoteViews receiver is null.
        Intrinsics.checkNotNullParameter($this$setVisible, "$this$setVisible");
        // A hidden view takes no space.
        $this$setVisible.setViewVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }
}
