/*
 * Flattens per-day lesson lists into list rows. It adds one "all lessons" header, then, for each
 * non-empty day, a sub-header followed by that day's lessons in input order. The week field starts
 * at the helper's current week, can be changed through setWeek, and decides whether a day counts
 * as today. Lessons with both a day-week id and a date id become LessonHeaderItem rows; the rest
 * become LessonItemWithDetails rows that carry a priority color and a current-time flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TimetableListBuilder implements TimetableItemsMapper {

    public final StringFormatter stringFormatter;
    public final TimeFormatter timeFormatterHelper;
    public final WeekHelper weekHelper;
    public final ColorPriorityHelper colorPriorityHelper;

    /**
     * A day or lesson can be marked current only while this week equals the helper's current week.
     */
    public int week;

    public TimetableListBuilder(StringFormatter stringFormatter,
                                TimeFormatter timeFormatterHelper,
                                WeekHelper weekHelper,
                                ColorPriorityHelper colorPriorityHelper) {

        this.stringFormatter = stringFormatter;
        this.timeFormatterHelper = timeFormatterHelper;
        this.weekHelper = weekHelper;
        this.colorPriorityHelper = colorPriorityHelper;
        this.week = weekHelper.getCurrentWeek();
    }

    @Override
    public void setWeek(int week) {
        this.week = week;
    }

    public int getWeek() {
        return this.week;
    }

    @Override
    public List<ListItem> buildItems(List<? extends Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition>> from) {
        List<ListItem> items = new ArrayList<ListItem>();

        String string = stringFormatter.getAllLessonsLabel();

        items.add(new DateHeaderItem(string, false));

        for (Pair<? extends List<TimetableFullData>, TimetableHelper.DayPosition> resultData : from) {
            // Days with no lessons get neither a sub-header nor rows.
            if (resultData.getFirst().isEmpty()) continue;

            String day = timeFormatterHelper.formatDateFull(resultData.getSecond().getDate());
            // If the current week is 4 but setWeek(5) was called, no day is current even when the
            // weekday matches.
            boolean isCurrent = weekHelper.getCurrentDay() == resultData
                    .getSecond().getDay() && getWeek() ==
                    weekHelper.getCurrentWeek();

            items.add(new SubHeaderUiModel(resultData
                    .getSecond().getDay(), day, isCurrent));

            // collectionSizeOrDefault returns the size of a collection, so the list is presized to
            // the day's lesson count.
            List<ListItem> lessons = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(resultData.getFirst(), 10));
            for (TimetableFullData detail : resultData.getFirst()) {
                // Lessons with both ids take the header form and skip the color and current-time
                // work below. The continue prevents a second row for the same lesson.
                if (detail.getDayWeek().getId() != null &&
                        detail.getDate().getId() != null) {
                    lessons.add(new LessonHeaderItem(
                            detail.getId(), detail.getLesson().getName(),
                            detail.getType() == null ? null : detail.getType()
                                    .getName(),
                            detail.getTime().getStart(), detail.getTime().getEnd(),
                            detail.getTime().getNumber(),
                            new Pair<TimetableFullData, TimetableHelper.DayPosition>(detail,
                            resultData.getSecond())));
                    continue;
                }

                Integer color = colorPriorityHelper.getPriorityColor(detail);
                // A lesson is highlighted only on the current day and only while the current time
                // falls between its start and end.
                boolean isCurrentTime = isCurrent && timeFormatterHelper.isNowBetween(
                        detail.getTime().getStart(), detail.getTime().getEnd());

                // Every row keeps a pair of the source detail and its day position, so later
                // handlers can get back to the full data.
                lessons.add(new LessonItemWithDetails(detail.getId(), color,
                        detail.getTime().getStart(),
                        detail.getTime().getEnd(),
                        detail.getTime().getNumber(), detail.getLesson().getName(),
                        detail.getType() == null ? null : detail.getType()
                                .getName(),
                        detail.getTeacher() == null ? null : detail.getTeacher()
                                .getName(),
                        detail.getRoom() == null ? null : detail.getRoom().getName(),
                        detail.getHomeworkCount(),
                        detail.getDate() == null ? null : detail.getDate().getId(),
                        detail.getDayWeek() == null ? null : detail.getDayWeek().getId(),
                        detail.getAttend() == null ? null : detail.getAttend().getId(),
                        detail.getNote() == null ? null : detail.getNote().getText(),
                        isCurrentTime, new Pair<TimetableFullData, TimetableHelper.DayPosition>(detail,
                        resultData.getSecond())));
            }

            items.addAll(lessons);
        }

        return items;
    }
}
