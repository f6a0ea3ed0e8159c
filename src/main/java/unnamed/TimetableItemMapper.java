/*
 * Builds the flat widget list for a week of lessons. The list opens with one header carrying
 * stringFormatter's all-lessons label. Then, for each day that has lessons, it adds a date
 * sub-header followed by that day's lesson rows, keeping the input order. selectedWeek starts at
 * the current week, changes only through setWeekIndex, and affects only which sub-header is
 * flagged as current. Each lesson row keeps its source lesson paired with the day position it was
 * listed under.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableItemMapper implements WidgetWeekUiModelMapper {

   public final StringFormatter stringFormatter;
   public final TimeFormatter timeFormatterHelper;
   public final WeekHelper weekHelper;
   public final ColorPriorityHelper colorPriorityHelper;
   public int selectedWeek;

   public TimetableItemMapper(StringFormatter stringFormatter, TimeFormatter timeFormatterHelper,
                              WeekHelper weekHelper, ColorPriorityHelper colorPriorityHelper) {
      super();
      Intrinsics.checkNotNullParameter(stringFormatter, "stringFormatter");
      Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
      Intrinsics.checkNotNullParameter(weekHelper, "weekHelper");
      Intrinsics.checkNotNullParameter(colorPriorityHelper, "colorPriorityHelper");
      this.stringFormatter = stringFormatter;
      this.timeFormatterHelper = timeFormatterHelper;
      this.weekHelper = weekHelper;
      this.colorPriorityHelper = colorPriorityHelper;
      // Because the mapper starts at the current week, today's sub-header is flagged until
      // setWeekIndex picks another week.
      this.selectedWeek = weekHelper.getCurrentWeek();
   }

   /**
    * Needs to be called before map to take effect; map reads the value only to compute the current
    * flag.
    */
   public void setWeekIndex(int value) {
      this.selectedWeek = value;
   }

   public int getSelectedWeek() {
      return this.selectedWeek;
   }

   public List<ScheduleItem> map(List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      ArrayList result = new ArrayList();
      String allLessonsLabel = this.stringFormatter.getAllLessonsLabel();
      // The single top header always takes the fixed id -1 and is added even when no day has
      // lessons.
      WidgetHeaderUiModel header = new WidgetHeaderUiModel(-1L, allLessonsLabel);
      result.add(header);

      for (Pair<List<TimetableFullData>, TimetableHelper.DayPosition> withLessons : from) {
         // A day with no lessons gets neither a sub-header nor rows. Empty input, or input made
         // only of empty days, therefore yields just the top header.
         if (withLessons.getFirst().isEmpty()) {
            continue;
         }

         String header1 = this.timeFormatterHelper.formatDateFull(withLessons.getSecond().getDate());
         // Current only for today's day, and only while the selected week is the current one.
         // Viewing another week therefore marks nothing as current.
         boolean isCurrent = this.weekHelper.getCurrentDay() == withLessons.getSecond().getDay() && this.getSelectedWeek() == this.weekHelper.getCurrentWeek();
         // The id is the day minus one, so day 3 gives 2.
         WidgetSubHeaderUiModel subHeader = new WidgetSubHeaderUiModel((long)withLessons.getSecond().getDay() - 1L, header1, isCurrent);
         result.add(subHeader);
         // Rows are collected per day and appended right after that day's sub-header, so each
         // day's rows sit under its own header.
         Collection items = new ArrayList();

         for (TimetableFullData lessonData : withLessons.getFirst()) {
            Object item;
            // entries bound to both a week day and a date are skipped
            if ((lessonData.getDayWeek() == null ? null : lessonData.getDayWeek().getId()) != null && (lessonData.getDate() == null ? null : lessonData.getDate().getId()) != null) {
               item = null;
            } else {
               Integer priority = this.colorPriorityHelper.getPriorityColor(lessonData);
               long id = lessonData.getId();
               String lesson = lessonData.getLesson().getName();
               TypeData type = lessonData.getType();
               // Type, teacher and room are optional: a missing one gives a null field instead of
               // a failure. The lesson name and the time, by contrast, are read without null
               // checks.
               String lessonType = type != null ? type.getName() : null;
               TeacherData teacherData = lessonData.getTeacher();
               String teacher = teacherData != null ? teacherData.getName() : null;
               RoomData room = lessonData.getRoom();
               String classroom = room != null ? room.getName() : null;
               String startTime = lessonData.getTime().getStart();
               String endTime = lessonData.getTime().getEnd();
               Integer lessonNumber = lessonData.getTime().getNumber();
               // The displayed day position, not the lesson's own date, goes into the source pair,
               // so each row carries the day it was listed under.
               Object week = withLessons.getSecond();
               Pair source = new Pair(lessonData, week);
               item = new TimetableWidgetItem(id, priority, startTime, endTime, lessonNumber, lesson, lessonType, teacher, classroom, source);
            }
            // Only entries skipped above leave item null, so they add no row.
            if (item != null) {
               items.add(item);
            }
         }

         result.addAll(items);
      }

      return result;
   }

}
