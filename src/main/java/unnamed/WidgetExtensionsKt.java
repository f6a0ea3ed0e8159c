/*
 * Reads and writes app-widget values on an Intent under fixed extra keys: a widget id under
 * "appWidgetId" and a parcelable timetable detail state under "widget_content". Each getter must
 * use the same key as its setter, and the id getter falls back to -1 when none was stored.
 */
package unnamed;

import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetExtensionsKt {
    public static final void putAppWidgetId(@NotNull Intent putAppWidgetId, int appWidgetId) {
        Intrinsics.checkNotNullParameter(putAppWidgetId, "$this$appWidgetId");
        // The value is stored as an int, which getAppWidgetId reads back with getIntExtra.
        putAppWidgetId.putExtra("appWidgetId", appWidgetId);
    }

    public static final int getAppWidgetId(@NotNull Intent getAppWidgetId) {
        Intrinsics.checkNotNullParameter(getAppWidgetId, "$this$appWidgetId");
        // Returns -1 when the intent has no "appWidgetId" extra, so callers can tell a missing id
        // apart from a stored one only if real ids are never -1.
        return getAppWidgetId.getIntExtra("appWidgetId", -1);
    }

    public static final void putWidgetContent(@NotNull Intent putWidgetContent, @Nullable TimetableDetailActivityVM.State widgetContent) {
        Intrinsics.checkNotNullParameter(putWidgetContent, "$this$widgetContent");
        // A null state may be stored; it then reads back as null.
        putWidgetContent.putExtra("widget_content", widgetContent);
    }

    @Nullable
    public static final TimetableDetailActivityVM.State getWidgetContent(@NotNull Intent getWidgetContent) {
        Intrinsics.checkNotNullParameter(getWidgetContent, "$this$widgetContent");
        // Returns null when no "widget_content" extra exists; a stored parcelable of another type
        // makes the cast throw ClassCastException.
        return (TimetableDetailActivityVM.State)getWidgetContent.getParcelableExtra("widget_content");
    }
}
