/*
 * Gives the widget host a list factory for one widget's day timetable. The widget id comes from
 * the intent built by DayTimetableProvider.createRemoteViewsServiceIntent. It is passed, with the
 * application context and every injected helper, to DayTimetableWidgetFactory.
 */
package com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import unnamed.DayIndexHelper;
import unnamed.DayTimetableWidgetFactory;
import unnamed.DrawableHelper;
import unnamed.LoadResultMapper;
import unnamed.StringFormatter;
import unnamed.ThemeHelper;
import unnamed.TimeFormatter;
import unnamed.TimetableRepository;
import unnamed.WidgetExtensionsKt;

public final class DayTimetableRemoteViewService extends Hilt_DayTimetableRemoteViewService {
    @Inject public ThemeHelper themeHelper;
    @Inject public DrawableHelper drawableHelper;
    @Inject public TimeFormatter timeFormatterHelper;
    @Inject public StringFormatter stringFormatter;
    @Inject public DayIndexHelper dayIndexWidgetHelper;
    @Inject public TimetableRepository timetableRepository;
    @Inject public LoadResultMapper widgetDayTimetableUiModelMapper;

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(@NonNull Intent intent) {
        // The fields are set in Hilt_DayTimetableRemoteViewService.onCreate, which the service
        // lifecycle runs before binding and therefore before this method.
        int appWidgetId = WidgetExtensionsKt.getAppWidgetId(intent);
        return new DayTimetableWidgetFactory(
                getApplicationContext(),
                appWidgetId,
                themeHelper, drawableHelper, timeFormatterHelper,
                stringFormatter,
                dayIndexWidgetHelper, timetableRepository,
                widgetDayTimetableUiModelMapper);
    }
}
