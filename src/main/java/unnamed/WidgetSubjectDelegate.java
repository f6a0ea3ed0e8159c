/*
 * Fills one widget row for a lesson through RemoteViews. It colours a dot from the lesson's colour
 * or the theme text colour, then formats the time range with an optional lesson number and the
 * subject line. Teacher and room are shown only when present. Clicks reach the row through a
 * fill-in intent set on the row's root id, and the helper objects supply all theming and
 * formatting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renmelor.timetableforstudents.R;

import androidx.core.graphics.drawable.DrawableKt;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSubjectDelegate<T> implements RemoteViewsItem<TimetableWidgetItem<T>> {
    public final ThemeHelper themeHelper;
    public final DrawableHelper drawableHelper;
    public final TimeFormatter timeFormatterHelper;
    public final StringFormatter stringFormatter;

    public WidgetSubjectDelegate(ThemeHelper themeHelper, DrawableHelper drawableHelper,
            TimeFormatter timeFormatterHelper, StringFormatter stringFormatter) {
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(drawableHelper, "drawableHelper");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        Intrinsics.checkNotNullParameter(stringFormatter, "stringFormatter");
        this.themeHelper = themeHelper;
        this.drawableHelper = drawableHelper;
        this.timeFormatterHelper = timeFormatterHelper;
        this.stringFormatter = stringFormatter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_widget_subject;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public void setFillInIntent(RemoteViews views, Intent intent) {
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(intent, "intent");
        views.setOnClickFillInIntent(R.id.item_widget_subject, intent);
    }

    @Override
    public void bindViews(Context context, RemoteViews views, TimetableWidgetItem<T> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(data, "data");
        Number color = data.getColor();
        int lessonColor;
        // Without a lesson colour, the dot falls back to the theme's text colour.
        if (color != null) {
            int value = color.intValue();
            lessonColor = themeHelper.getLessonColor(context, value);
        } else {
            lessonColor = themeHelper.getTextColor(context);
        }
        String time = timeFormatterHelper.formatTimeRange(data.getStartTime(), data.getEndTime());
        // The number suffix is built first and dropped when the number is null. For number 2 and a
        // range "9:00–9:45" the line reads "9:00–9:45 (2)"; otherwise it shows only the range.
        String number = " (" + data.getNumber() + ")";
        Integer lessonNumber = data.getNumber();
        if (lessonNumber == null) {
            number = null;
        }
        String numberText = number == null ? "" : number;
        String subject = stringFormatter.formatSubject(data.getLessonName(), data.getLessonType());
        // The colour drawable is rendered to a 12 by 12 dp bitmap, converted to pixels, because
        // RemoteViews is given a bitmap here rather than the drawable.
        views.setImageViewBitmap(R.id.iv_color, DrawableKt.toBitmap(drawableHelper.getColorDrawable(lessonColor),
                UnitConverter.dpToPx(12), UnitConverter.dpToPx(12), null));
        views.setTextViewText(R.id.tv_time, time + numberText);
        views.setTextColor(R.id.tv_time, themeHelper.getTextColorSecondary(context));
        views.setTextViewText(R.id.tv_subject, subject);
        views.setTextColor(R.id.tv_subject, themeHelper.getTextColor(context));
        // Text is set even when the teacher is null, and the visibility call then hides the view.
        // The room line below follows the same rule.
        views.setTextViewText(R.id.tv_teacher, data.getTeacher());
        views.setTextColor(R.id.tv_teacher, themeHelper.getTextColor(context));
        RemoteViewsKt.setVisible(views, R.id.tv_teacher, data.getTeacher() != null);
        views.setTextViewText(R.id.tv_room, data.getRoom());
        views.setTextColor(R.id.tv_room, themeHelper.getTextColor(context));
        RemoteViewsKt.setVisible(views, R.id.tv_room, data.getRoom() != null);
    }
}
