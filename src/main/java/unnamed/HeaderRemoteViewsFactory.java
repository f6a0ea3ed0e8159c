/*
 * Supplies the header row kind of the widget list: view type 1 with the item_widget_sub_header
 * layout, no click fill-in, and binding that writes the model's name into tv_sub_header and
 * colours it with the ThemeHelper's text colour for the bound context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the widget's header row from WidgetHeaderUiModel, in the sub-header's layout.
 */
public final class HeaderRemoteViewsFactory implements RemoteViewsItem<WidgetHeaderUiModel> {
  public final ThemeHelper themeHelper;

  public HeaderRemoteViewsFactory(ThemeHelper themeHelper) {
    // A null helper fails here with a NullPointerException instead of at the first bind.
    Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
    this.themeHelper = themeHelper;
  }

  @Override
  public int getViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_widget_sub_header;
  }

  /** The header opens nothing. */
  @Override
  public void setFillInIntent(@NonNull RemoteViews views, @NonNull Intent intent) {
  }

  @Override
  public void bindViews(@NonNull Context context, @NonNull RemoteViews views, @NonNull WidgetHeaderUiModel data) {
    views.setTextViewText(R.id.tv_sub_header, data.getName());
    views.setTextColor(R.id.tv_sub_header, themeHelper.getTextColor(context));
  }
}
