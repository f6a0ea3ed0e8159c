/*
 * Home-screen widget showing the timetable of one selectable day per widget instance. onUpdate
 * builds each widget in updateWidget: DayTimetableRemoteViewService fills the list, the header
 * shows a today, tomorrow or date title, and every button sends a broadcast back to this provider.
 * onReceive handles those broadcasts in two ways. Next and previous move the per-widget day index
 * kept by dayIndexWidgetHelper. Item and header clicks go to backgroundAppNavigator as open-screen
 * actions.
 */
package com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ContextExtensionsKt;
import unnamed.DayIndexHelper;
import unnamed.OpenMainActivityAction;
import unnamed.OpenTimetableDetailAction;
import unnamed.ResultListener;
import unnamed.ThemeHelper;
import unnamed.ThemeMode;
import unnamed.ThemePrefInteractor;
import unnamed.TimeFormatter;
import unnamed.TimetableHelper;
import unnamed.WeekHelper;
import unnamed.WidgetExtensionsKt;

public final class DayTimetableProvider extends Hilt_DayTimetableProvider {
    @Inject public ThemeHelper themeHelper;
    @Inject public DayIndexHelper dayIndexWidgetHelper;
    @Inject public TimeFormatter timeFormatterHelper;
    @Inject public TimetableHelper timetableHelper;
    @Inject public WeekHelper weekHelper;
    @Inject public ThemePrefInteractor themePrefInteractor;
    @Inject public ResultListener backgroundAppNavigator;

    /**
     * Looks up the widget's day index in the list from getDayPositions(0) and labels that day
     * relative to today. If today is 3 and the selected day is 3, it returns the today text
     * followed by the day of month. If the selected day is 4, it returns the tomorrow text. If it
     * is 6, it returns the full date. An index past the end of the list throws, which updateWidget
     * catches.
     */
    @NonNull
    public final String getDayTitle(@NonNull Context context, int appWidgetId) {
        int todayDayOfWeek = weekHelper.getCurrentDay(); // начиная с единици

        int widgetDayIndex = dayIndexWidgetHelper.getDayWeekDate(appWidgetId); // начиная с нулл

        TimetableHelper.DayPosition selectedDay = timetableHelper.getDayPositions(0).get(widgetDayIndex);

        if (todayDayOfWeek == selectedDay.getDay()) {
            return context.getString(R.string.today) + timeFormatterHelper.formatDayOfMonth(selectedDay.getDate());
        } else if (todayDayOfWeek + 1 == selectedDay.getDay() || (todayDayOfWeek == 7 && selectedDay.getDay() == 1)) {
            return context.getString(R.string.tomorrow) + timeFormatterHelper.formatDayOfMonth(selectedDay.getDate());
        } else {
            return timeFormatterHelper.formatDateFull(selectedDay.getDate());
        }
    }

    /**
     * The request code is the widget id and the data URI marks the action. Each widget therefore
     * keeps its own PendingIntent instead of sharing one that FLAG_UPDATE_CURRENT would overwrite.
     */
    @NonNull
    public final PendingIntent createGoToAppPendingIntent(@NonNull Context context, int appWidgetId) {
        Intent intent = new Intent(context, DayTimetableProvider.class);
        intent.setAction("com.example.timetableforstudents.GO_TO_APP_ACTION");
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Template for list item clicks: the list merges each item's fill-in intent into it, and the
     * result arrives in onReceive as ITEM_CLICK_ACTION.
     */
    @NonNull
    public final PendingIntent createItemClickPendingIntent(@NonNull Context context, int appWidgetId) {
        Intent intent = new Intent(context, DayTimetableProvider.class);
        intent.setAction("com.example.timetableforstudents.ITEM_CLICK_ACTION");
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Chooses the light or dark layout from the saved theme. System mode follows the device's
     * night setting at update time, and an unknown ThemeMode subtype throws.
     */
    @LayoutRes
    public final int getLayoutId(@NonNull Context context) {
        ThemeMode theme = themePrefInteractor.getThemeMode();
        final int layoutLight = R.layout.widget_app_light;
        final int layoutDark = R.layout.widget_app_dark;

        if (theme instanceof ThemeMode.Light) {
            return layoutLight;
        } else if (theme instanceof ThemeMode.Dark) {
            return layoutDark;
        } else if (theme instanceof ThemeMode.System) {
            if (ContextExtensionsKt.isSystemInDarkTheme(context)) {
                return layoutDark;
            } else {
                return layoutLight;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * addExtras runs after the data URI is built, so the widget id it adds is only an extra.
     * Widgets stay apart through the request code.
     */
    @NonNull
    public final PendingIntent createNextPendingIntent(@NonNull Context context, int appWidgetId, Function1<? super Intent, Unit> addExtras) {
        Intent intent = new Intent(context, DayTimetableProvider.class);
        intent.setAction("com.example.timetableforstudents.NEXT_ACTION");
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        addExtras.invoke(intent);
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    public final PendingIntent createPrevPendingIntent(@NonNull Context context, int appWidgetId, Function1<? super Intent, Unit> addExtras) {
        Intent intent = new Intent(context, DayTimetableProvider.class);
        intent.setAction("com.example.timetableforstudents.PREV_ACTION");
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        addExtras.invoke(intent);
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The id is added before the data URI is built, so the URI contains it. RemoteViewsService
     * tells factories apart by intent filter equality, which ignores extras, so without this every
     * widget would share one factory.
     */
    @NonNull
    public final Intent createRemoteViewsServiceIntent(@NonNull Context context, int appWidgetId) {
        Intent result = new Intent(context, DayTimetableRemoteViewService.class);
        WidgetExtensionsKt.putAppWidgetId(result, appWidgetId);
        result.setData(Uri.parse(result.toUri(Intent.URI_INTENT_SCHEME)));
        return result;
    }

    /**
     * Builds the whole widget in one RemoteViews and pushes it. A failure inside the try is
     * logged, and the partly filled views are still sent. An exception from getLayoutId is outside
     * the try and propagates.
     */
    public final void updateWidget(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), getLayoutId(context));
        try {
            rv.setRemoteAdapter(R.id.rv, createRemoteViewsServiceIntent(context, appWidgetId));

            // The tv view is shown while the adapter has no rows.
            rv.setEmptyView(R.id.rv, R.id.tv);
            rv.setPendingIntentTemplate(R.id.rv, createItemClickPendingIntent(context, appWidgetId));

            rv.setTextViewText(R.id.btn_go_to_app, getDayTitle(context, appWidgetId));
            rv.setTextColor(R.id.btn_go_to_app, themeHelper.getButtonTextColor(context));
            rv.setOnClickPendingIntent(R.id.btn_go_to_app, createGoToAppPendingIntent(context, appWidgetId));

            rv.setOnClickPendingIntent(R.id.iv_next, createNextPendingIntent(context, appWidgetId, intent -> {
                WidgetExtensionsKt.putAppWidgetId(intent, appWidgetId);
                return Unit.INSTANCE;
            }));
            rv.setImageViewBitmap(R.id.iv_next, themeHelper.getNextIcon(context));

            rv.setOnClickPendingIntent(R.id.iv_prev, createPrevPendingIntent(context, appWidgetId, intent -> {
                WidgetExtensionsKt.putAppWidgetId(intent, appWidgetId);
                return Unit.INSTANCE;
            }));
            rv.setImageViewBitmap(R.id.iv_prev, themeHelper.getPrevIcon(context));
        } catch (Exception e) {
            Log.e("DayTimetableWidget", "update: ", e);
        }
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Removes the stored day index of the deleted widgets.
        dayIndexWidgetHelper.onWidgetDelete(appWidgetIds);
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // The super call injects the fields and lets the framework dispatch standard widget
        // actions to onUpdate and onDeleted before the custom actions below.
        super.onReceive(context, intent);
        Log.d("DayTimetableWidget", "onReceive: " + intent);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.example.timetableforstudents.NEXT_ACTION": {
                    int appWidgetId = WidgetExtensionsKt.getAppWidgetId(intent);
                    Log.d("DayTimetableWidget", "onReceive: " + appWidgetId);
                    // -1 means the intent carried no widget id, so the tap is ignored.
                    if (appWidgetId != -1) {
                        dayIndexWidgetHelper.nextDay(appWidgetId);
                    }
                    break;
                }
                case "com.example.timetableforstudents.PREV_ACTION": {
                    int appWidgetId = WidgetExtensionsKt.getAppWidgetId(intent);
                    Log.d("DayTimetableWidget", "onReceive: " + appWidgetId);
                    if (appWidgetId != -1) {
                        dayIndexWidgetHelper.prevDay(appWidgetId);
                    }
                    break;
                }
                case "com.example.timetableforstudents.ITEM_CLICK_ACTION": {
                    TimetableDetailActivityVM.State content = WidgetExtensionsKt.getWidgetContent(intent);
                    Log.d("DayTimetableWidget", "onReceive: " + content);
                    // Null means the merged item intent held no content, so nothing opens.
                    if (content != null) {
                        backgroundAppNavigator.onResult(new OpenTimetableDetailAction(content, true));
                    }
                    break;
                }
                case "com.example.timetableforstudents.GO_TO_APP_ACTION": {
                    // state built with its default argument
                    backgroundAppNavigator.onResult(new OpenMainActivityAction(new MainActivityVM.State(0, 1, null)));
                    break;
                }
            }
        }
    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is rebuilt on its own, and a failure while filling one widget is caught inside
        // updateWidget.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
