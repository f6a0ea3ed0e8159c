/*
 * Drives a home-screen widget that lists the selected week's entries, with previous and next week
 * buttons and a week-title button that opens the app. updateWidget builds one RemoteViews per
 * widget id from a themed layout, a list backed by WeekTimetableRemoteViewService, and broadcast
 * PendingIntents that send taps back to this provider. onReceive first lets the base class inject
 * fields and dispatch standard widget events, then handles the custom actions. Item and title taps
 * go to backgroundAppNavigator, while next and prev change the per-widget week index held by
 * weekIndexWidgetHelper.
 */
package com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OpenMainActivityAction;
import unnamed.OpenTimetableDetailAction;
import unnamed.ResultListener;
import unnamed.StringFormatter;
import unnamed.ThemeHelper;
import unnamed.ThemeMode;
import unnamed.ThemePrefInteractor;
import unnamed.ContextExtensionsKt;
import unnamed.WeekIndexWidgetHelper;
import unnamed.WidgetExtensionsKt;

public final class WeekTimetableProvider extends Hilt_WeekTimetableProvider {
    /**
     * Each action string is used both to build a PendingIntent and to match that broadcast again
     * in onReceive, so the two must stay identical.
     */
    public static final String ITEM_CLICK_ACTION = "com.renmelor.timetableforstudents.ITEM_CLICK_ACTION";

    public static final String NEXT_ACTION = "com.renmelor.timetableforstudents.NEXT_ACTION";

    public static final String PREV_ACTION = "com.renmelor.timetableforstudents.PREV_ACTION";

    public static final String GO_TO_APP_ACTION = "com.renmelor.timetableforstudents.GO_TO_APP_ACTION";

    @Inject public ThemePrefInteractor themePrefInteractor;

    @Inject public ResultListener backgroundAppNavigator;

    @Inject public StringFormatter stringFormatter;

    @Inject public ThemeHelper themeHelper;

    @Inject public WeekIndexWidgetHelper weekIndexWidgetHelper;

    public final PendingIntent createItemClickIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, WeekTimetableProvider.class);
        intent.setAction(ITEM_CLICK_ACTION);
        // This intent has only a component and an action, so its data is the same for every
        // widget. PendingIntents of different widgets stay apart through the appWidgetId request
        // code.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Light and Dark pick their layout directly. Any other mode follows the system: a device in
     * dark theme gets widget_app_dark.
     */
    public final int getLayout(Context context) {
        ThemeMode theme = themePrefInteractor.getThemeMode();
        if (Intrinsics.areEqual(theme, ThemeMode.Light.INSTANCE)) {
            return R.layout.widget_app_light;
        } else if (Intrinsics.areEqual(theme, ThemeMode.Dark.INSTANCE)) {
            return R.layout.widget_app_dark;
        } else {
            return ContextExtensionsKt.isSystemInDarkTheme(context) ? R.layout.widget_app_dark : R.layout.widget_app_light;
        }
    }

    public final PendingIntent createNextIntent(Context context, int appWidgetId, Function1<? super Intent, Unit> config) {
        Intent intent = new Intent(context, WeekTimetableProvider.class);
        intent.setAction(NEXT_ACTION);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // config runs after setData, so extras it adds, such as the widget id, are not encoded in
        // the data. Identity per widget again comes from the request code, and FLAG_UPDATE_CURRENT
        // replaces the extras of a matching PendingIntent.
        config.invoke(intent);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public final PendingIntent createPrevIntent(Context context, int appWidgetId, Function1<? super Intent, Unit> config) {
        Intent intent = new Intent(context, WeekTimetableProvider.class);
        intent.setAction(PREV_ACTION);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        config.invoke(intent);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public final PendingIntent createGoToAppIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, WeekTimetableProvider.class);
        intent.setAction(GO_TO_APP_ACTION);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public final Intent createRemoteViewsIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, WeekTimetableRemoteViewService.class);
        WidgetExtensionsKt.putAppWidgetId(intent, appWidgetId);
        // Data built from the extras keeps intents of different widgets apart
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        return intent;
    }

    public final String getWeekTitle(Context context, int appWidgetId) {
        int weekPosition = weekIndexWidgetHelper.getSelectedWeek(appWidgetId);
        // getOrNull returns null for an out-of-range index, for example selected week 3 with only
        // two titles, and then the week_not_found text is shown.
        String weekTitle = CollectionsKt.getOrNull(stringFormatter.getWeekTitles(), weekPosition);
        if (weekTitle == null) {
            weekTitle = context.getString(R.string.week_not_found);
        }
        return weekTitle;
    }

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayout(context));

        // The adapter intent carries the widget id, which the service reads to build a factory for
        // this widget.
        views.setRemoteAdapter(R.id.rv, createRemoteViewsIntent(context, appWidgetId));
        // R.id.tv is shown in place of the list whenever the adapter has no items.
        views.setEmptyView(R.id.rv, R.id.tv);
        // List items share this template, so item taps arrive as ITEM_CLICK_ACTION, and onReceive
        // reads the item state from them with getWidgetContent.
        views.setPendingIntentTemplate(R.id.rv, createItemClickIntent(context, appWidgetId));

        views.setTextViewText(R.id.btn_go_to_app, getWeekTitle(context, appWidgetId));
        views.setOnClickPendingIntent(R.id.btn_go_to_app, createGoToAppIntent(context, appWidgetId));

        // The lambda stores this widget's id in the intent so that onReceive knows which widget's
        // week to advance.
        views.setOnClickPendingIntent(R.id.iv_next, createNextIntent(context, appWidgetId, (i) -> {
            WidgetExtensionsKt.putAppWidgetId(i, appWidgetId);
            return Unit.INSTANCE;
        }));
        views.setImageViewBitmap(R.id.iv_next, themeHelper.getNextIcon(context));

        views.setOnClickPendingIntent(R.id.iv_prev, createPrevIntent(context, appWidgetId, (i) -> {
            WidgetExtensionsKt.putAppWidgetId(i, appWidgetId);
            return Unit.INSTANCE;
        }));
        views.setImageViewBitmap(R.id.iv_prev, themeHelper.getPrevIcon(context));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first: it injects the fields used below and handles standard widget broadcasts,
        // which reach onUpdate and onDeleted.
        super.onReceive(context, intent);

        Log.d("WeekTimetableProvider", "onReceive: " + intent);

        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case ITEM_CLICK_ACTION:
                    // An intent without readable item content gives null and is ignored.
                    TimetableDetailActivityVM.State itemState = WidgetExtensionsKt.getWidgetContent(intent);
                    Log.d("WeekTimetableProvider", "onReceive: " + itemState);
                    if (itemState != null) {
                        backgroundAppNavigator.onResult(new OpenTimetableDetailAction(itemState, true));
                    }
                    break;
                case NEXT_ACTION: {
                    int next_id = WidgetExtensionsKt.getAppWidgetId(intent);
                    Log.d("WeekTimetableProvider", "onReceive: " + next_id);
                    // An id of -1 is skipped. This branch changes only the stored week index; it
                    // does not rebuild the views itself.
                    if (next_id != -1) {
                        weekIndexWidgetHelper.nextWeek(next_id);
                    }
                    break;
                }
                case PREV_ACTION: {
                    int prev_id = WidgetExtensionsKt.getAppWidgetId(intent);
                    Log.d("WeekTimetableProvider", "onReceive: " + prev_id);
                    if (prev_id != -1) {
                        weekIndexWidgetHelper.prevWeek(prev_id);
                    }
                    break;
                }
                case GO_TO_APP_ACTION:
                    // Every tap sends the same fixed main-screen state, whatever the widget or its
                    // selected week.
                    backgroundAppNavigator.onResult(new OpenMainActivityAction(new MainActivityVM.State(0, 1, null)));
                    break;
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Each id is rebuilt on its own; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Forwards the removed ids to the helper whose week selections are keyed by widget id.
        weekIndexWidgetHelper.onWidgetDelete(appWidgetIds);
    }
}
