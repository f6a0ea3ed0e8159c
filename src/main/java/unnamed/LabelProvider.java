/*
 * Builds the user-visible strings for the timetable screens: week labels, item-type labels,
 * subject and time captions, and week labels marked as current or next with optional date ranges.
 * Text comes from Android string resources through the held Context. Week names and settings come
 * from AppPrefInteractor, and week position comes from TimetableHelper and WeekHelper. A week
 * whose stored name is null gets a one-based numbered label, so each list has the same length and
 * order as its source names.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelProvider implements LabelFormatter {

    /**
     * Source of every localized string; getString with arguments also formats them into the
     * resource text.
     */
    public final Context context;
    public final AppPrefInteractor appPref;
    public final TimetableHelper timetableHelper;
    public final WeekHelper weekHelper;

    public LabelProvider(Context context, AppPrefInteractor appPref, TimetableHelper timetableHelper, WeekHelper weekHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(timetableHelper, "timetableHelper");
        Intrinsics.checkNotNullParameter(weekHelper, "weekHelper");
        this.context = context;
        this.appPref = appPref;
        this.timetableHelper = timetableHelper;
        this.weekHelper = weekHelper;
    }

    @Override
    public List<String> getWeekLabels() {
        Iterable weekNames = this.appPref.getWeekNames();
        // Presized to the name count when weekNames is a Collection, else to 10 entries.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekNames, 10));
        int index = 0;
        for (Object weekName : weekNames) {
            int nextIndex = index + 1;
            // The index turns negative only after it wraps past Integer.MAX_VALUE;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: names ["A", null] give ["A", the week_index_format text for 2].
            arrayList.add(getWeekName((String) weekName, index));
            index = nextIndex;
        }
        return (List) arrayList;
    }

    @Override
    public List<String> getTypeLabels(List<? extends TimetableItemType> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int resId;
            // Each enum value maps to one string resource. An unlisted value throws
            // NoWhenBranchMatchedException, and a null element fails at the switch instead of
            // being skipped.
            switch ((TimetableItemType) it.next()) {
                case TIMETABLE:
                    resId = R.string.timetable;
                    break;
                case LESSON:
                    resId = R.string.subject;
                    break;
                case TYPE:
                    resId = R.string.type;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(this.context.getString(resId));
        }
        return (List) arrayList;
    }

    @Override
    public String getTimetableTitle() {
        String string = this.context.getString(R.string.timetable);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.timetable)");
        return string;
    }

    @Override
    public List<String> formatWeekNames(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Same per-index mapping as getWeekLabels, but over the caller's list instead of the
        // stored names.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(getWeekName((String) next, index));
            index = nextIndex;
        }
        return (List) arrayList;
    }

    @Override
    public String formatCanceledClass(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String string = this.context.getString(R.string.class_is_canceled, new Object[]{text});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.class_is_canceled, text)");
        return string;
    }

    @Override
    public String getWeekName(String name, int index) {
        // A null name falls back to the one-based position, so index 0 formats with 1. Any
        // non-null name, including an empty one, is returned unchanged.
        if (name == null) {
            name = this.context.getString(R.string.week_index_format, new Object[]{Integer.valueOf(index + 1)});
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri\u2026_index_format, index + 1)");
        }
        return name;
    }

    @Override
    public String formatSubjectName(String name, String detail) {
        Intrinsics.checkNotNullParameter(name, "name");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(name);
        // A null detail appends nothing; name "Math" with detail "Lab" gives "Math (Lab)".
        stringBuilder.append(detail != null ? " (" + detail + ')' : "");
        return stringBuilder.toString();
    }

    @Override
    public String formatTimeSubject(String time, String subject) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // Example: "9:00" and "Math" give "9:00 | Math".
        return time + " | " + subject;
    }

    @Override
    public List<String> getWeekStatusLabels() {
        // Read once before the loop, so every label's date offset is measured from the same
        // current week.
        int currentWeek = this.weekHelper.getCurrentWeek();
        String string = this.context.getString(R.string.current_low_case);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.current_low_case)");
        String string2 = this.context.getString(R.string.next_low_case);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.next_low_case)");
        Iterable<String> weekNames = this.appPref.getWeekNames();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekNames, 10));
        int index = 0;
        for (Object weekName : weekNames) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = (String) weekName;
            if (name == null) {
                // Same null fallback as getWeekName; nextIndex equals index + 1 here.
                name = this.context.getString(R.string.week_index_format, new Object[]{Integer.valueOf(nextIndex)});
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri\u2026_index_format, index + 1)");
            }
            String status;
            // Current is checked first, so a week reported as both current and next gets only the
            // current suffix.
            if (this.timetableHelper.isCurrentWeek(index)) {
                StringBuilder builder = new StringBuilder();
                builder.append(" - ");
                builder.append(string);
                status = builder.toString();
            } else if (this.timetableHelper.isNextWeek(index)) {
                StringBuilder builder = new StringBuilder();
                builder.append(" - ");
                builder.append(string2);
                status = builder.toString();
            } else {
                status = "";
            }
            String dates = "";
            if (this.appPref.isWeekDatesShown()) {
                // Offset from the current week, wrapped around the week cycle
                StringBuilder builder = new StringBuilder();
                builder.append(" (");
                // Example: with 4 weeks and current week 3, index 1 gives 1 + 4 - 3 = 2 and index
                // 3 gives 0.
                builder.append(this.weekHelper.formatWeekDates((index >= currentWeek ? index - currentWeek : (index + this.appPref.getWeekCount()) - currentWeek)));
                builder.append(')');
                dates = builder.toString();
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(name);
            stringBuilder2.append(status);
            stringBuilder2.append(dates);
            // Each label is the name followed by the status suffix and the bracketed dates, and
            // either of those may be empty.
            arrayList.add(stringBuilder2.toString());
            index = nextIndex;
        }
        return (List) arrayList;
    }
}
