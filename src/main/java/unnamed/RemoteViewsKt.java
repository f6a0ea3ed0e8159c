package unnamed;

import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsKt {
    public static final void setVisible(RemoteViews $this$setVisible, int viewId, boolean visible) {
        Intrinsics.checkNotNullParameter($this$setVisible, "$this$setVisible");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no space.
        $this$setVisible.setViewVisibility(viewId, visible ? 0 : 8);
    }
}
