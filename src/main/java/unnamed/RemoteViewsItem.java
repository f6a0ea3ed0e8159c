package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Draws one view type of a widget's list into RemoteViews; getViewType picks the rows it draws.
 */
public interface RemoteViewsItem<T> extends AdapterItemBase {
    int getLayoutId();

    void setFillInIntent(RemoteViews views, Intent intent);

    void bindViews(Context context, RemoteViews views, T data);
}
