/*
 * Turns exams into display rows. First the exams are grouped by date in a LinkedHashMap, so groups
 * appear in the order in which each date first occurs. Each group then gives a sub-header holding
 * the formatted date, or the no_date string, followed by one row per exam. The context supplies
 * the localized strings, and the formatter turns dates and times into text.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a flat list: one header, then for each distinct date a sub-header followed by a two-line
 * row per exam of that date.
 */
public final class ExamListMapper implements ItemListTransformer {

    public final Context context;
    public final TimeFormatter timeFormatterHelper;

    public ExamListMapper(@NotNull Context context, @NotNull TimeFormatter timeFormatterHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
        this.context = context;
        this.timeFormatterHelper = timeFormatterHelper;
    }

    @NotNull
    @Override
    public List<ListItem> map(@NotNull List<? extends ExamFullData> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        List<ListItem> items = new ArrayList<>();
        String string = context.getString(R.string.exams);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.exams)");
        // The top header is added even for an empty input, so the result is never empty.
        items.add(new DateHeaderItem(string, true));

        // Exams grouped by date, keeping the input order
        Map<Date, List<ExamFullData>> gradeItem = new LinkedHashMap<>();

        Iterator<? extends ExamFullData> itemListLength = from.iterator();
        ExamFullData exam;
        Date examDate;

        while (itemListLength.hasNext()) {
            exam = itemListLength.next();
            examDate = exam.getDate();

            // LinkedHashMap allows a null key, so all exams without a date share one group. For
            // example, dates A, null, A give group A with two exams, then the null group.
            List<ExamFullData> list = gradeItem.get(examDate);

            if (list == null) {
                list = new ArrayList<>();
                gradeItem.put(examDate, list);
            }
            list.add(exam);
        }

        // Day ids count down from -1 per date group, e.g. three distinct dates get -1, -2 and -3,
        // so they never coincide with the exams' own ids.
        long startId = 1;

        for (Map.Entry<Date, List<ExamFullData>> entry : gradeItem.entrySet()) {

            String dayTitle = null;

            Date date = entry.getKey();

            if (date != null) {
                dayTitle = timeFormatterHelper.formatDateDayMonthYear(date);
            }
            // dayTitle is still null here when the date is null or when the formatter returns
            // null. In both cases the no_date string is used.
            if (dayTitle == null) {
                dayTitle = context.getString(R.string.no_date);
                Intrinsics.checkNotNullExpressionValue(dayTitle, "context.getString(R.string.no_date)");
            }
            long dayId = -(startId++);

            items.add(new SubHeaderUiModel(dayId, dayTitle, false));

            List group = entry.getValue();

            Iterable exams = (Iterable) group;

            // Presizes the row list to the group's size. Kotlin's helper falls back to 10 only
            // when the iterable is not a Collection.
            Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(exams, 10));

            Iterator childTitle = exams.iterator();

            while (childTitle.hasNext()) {
                Object element = childTitle.next();
                ExamFullData it = (ExamFullData) element;
                String time = it.getTime();
                // A missing time gives a null string, which the detail loop below skips.
                String timeString = time != null ? timeFormatterHelper.formatTime(time) : null;

                long childId = it.getId();
                // The lesson and group are dereferenced without checks, while teacher, room and
                // grade may be absent.
                String title = it.getLesson().getName();

                String subtitle = it.getGroup().getName();

                TeacherData teacherData = it.getTeacher();

                String leftText = teacherData != null ? teacherData.getName() : null;

                RoomData roomData = it.getRoom();

                String rightText = roomData != null ? roomData.getName() : null;

                GradeData gradeData = it.getGrade();
                String gradeText = gradeData != null ? gradeData.getValue() : null;

                boolean isNew = it.getStatus();

                // The second line joins the group, time, teacher, room and grade that are set.
                StringBuilder details = new StringBuilder(subtitle);
                // For example, group "G1", time "10:00", no teacher, room "" and grade "5" give
                // "G1, 10:00, 5". Null and empty parts are left out.
                for (String part : new String[]{timeString, leftText, rightText, gradeText}) {
                    if (part != null && !part.isEmpty()) details.append(", ").append(part);
                }
                TwoLineItem<ExamFullData> item = new TwoLineItem<>(childId, title, details.toString(), it);
                list.add(item);
            }
            // The group's rows are appended right after its sub-header, keeping each date's rows
            // together.
            items.addAll((Collection) list);
        }
        return items;
    }
}
