/*
 * Fills a widget subheader row held in RemoteViews. The layout id and view type identify the row.
 * bindViews writes the name and picks the selected or normal text colour from ThemeHelper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubHeaderRemoteViewsFactory implements RemoteViewsItem<WidgetSubHeaderUiModel> {
  public final ThemeHelper themeHelper;

  @Override
  public int getViewType() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_widget_sub_header;
  }

  @Override
  public void setFillInIntent(@NonNull RemoteViews views, @NonNull Intent intent) {
    // Only checks its arguments; subheader rows add nothing to the fill-in intent.
    Intrinsics.checkNotNullParameter(views, "views");
    Intrinsics.checkNotNullParameter(intent, "intent");
  }

  @Override
  public void bindViews(@NonNull Context context, @NonNull RemoteViews views, @NonNull WidgetSubHeaderUiModel data) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(views, "views");
    Intrinsics.checkNotNullParameter(data, "data");
    // Example: a selected subheader gets getSelectedTextColor, any other gets getTextColor.
    int textColor = data.isSelected()
        ? this.themeHelper.getSelectedTextColor(context)
        : this.themeHelper.getTextColor(context);

    views.setTextViewText(R.id.tv_sub_header, data.getName());
    views.setTextColor(R.id.tv_sub_header, textColor);
  }

  public SubHeaderRemoteViewsFactory(ThemeHelper themeHelper) {
    Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
    // ThemeHelper is required; a null argument fails at construction.
    this.themeHelper = themeHelper;
  }
}
