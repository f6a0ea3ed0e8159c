/*
 * Supplies the widget's list adapter. For each bind intent, it reads the widget id that the
 * provider's createRemoteViewsIntent put there and builds a WeekWidgetViewsFactory from the
 * injected helpers and repository.
 */
package com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import javax.inject.Inject;

import unnamed.DrawableHelper;
import unnamed.StringFormatter;
import unnamed.ThemeHelper;
import unnamed.TimeFormatter;
import unnamed.TimetableRepository;
import unnamed.WeekIndexWidgetHelper;
import unnamed.WeekWidgetViewsFactory;
import unnamed.WidgetExtensionsKt;
import unnamed.WidgetWeekUiModelMapper;

public final class WeekTimetableRemoteViewService extends Hilt_WeekTimetableRemoteViewService {
    @Inject public ThemeHelper themeHelper;

    @Inject public DrawableHelper drawableHelper;

    @Inject public TimeFormatter timeFormatterHelper;

    @Inject public StringFormatter stringFormatter;

    @Inject public WeekIndexWidgetHelper weekIndexWidgetHelper;

    @Inject public TimetableRepository timetableRepository;

    @Inject public WidgetWeekUiModelMapper widgetWeekUiModelMapper;

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // RemoteViewsService keeps one factory per distinct intent. The per-widget data set by the
        // provider therefore gives each widget id its own factory instead of sharing one.
        int appWidgetId = WidgetExtensionsKt.getAppWidgetId(intent);
        // The factory gets the application context rather than the service object itself.
        Context context = getApplicationContext();
        return new WeekWidgetViewsFactory(
                context,
                appWidgetId,
                themeHelper,
                drawableHelper,
                timeFormatterHelper,
                stringFormatter,
                weekIndexWidgetHelper,
                timetableRepository,
                widgetWeekUiModelMapper);
    }
}
