package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.R;

/**
 * Fills a widget sub-header row from WidgetSubHeaderUiModel.
 */
public final class SubHeaderRemoteViewsFactory implements RemoteViewsFactory<WidgetSubHeaderUiModel> {
  public final ThemeHelper themeHelper;

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_widget_sub_header;
  }

  /**
   * Intents need no handling for sub-headers. Beyond the null checks, this call changes nothing.
   */
  @Override
  public void handleIntent(@NonNull RemoteViews views, @NonNull Intent intent) {
    ud1.e(views, "views");
    ud1.e(intent, "intent");
  }

  @Override
  public void bindRemoteView(@NonNull Context context, @NonNull RemoteViews views, @NonNull WidgetSubHeaderUiModel data) {
    ud1.e(context, "context");
    ud1.e(views, "views");
    ud1.e(data, "data");
    // A selected sub-header takes the theme's selected colour. All others use the normal text
    // colour.
    int textColor = data.isSelected()
        ? this.themeHelper.getSelectedColor(context)
        : this.themeHelper.getTextColor(context);

    views.setTextViewText(R.id.tv_sub_header, data.getName());
    views.setTextColor(R.id.tv_sub_header, textColor);
  }

  public SubHeaderRemoteViewsFactory(ThemeHelper themeHelper) {
    ud1.e(themeHelper, "themeHelper");
    this.themeHelper = themeHelper;
  }
}
