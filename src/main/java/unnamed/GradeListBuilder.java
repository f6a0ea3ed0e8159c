/*
 * Turns a list of grade statistics into display rows: header rows first, then one two-line row per
 * grade in input order. The header depends on state set beforehand through setAverage and
 * setGrade. An average takes precedence and gives a title plus an upper-cased average subheader.
 * Otherwise a single title shows the grade's value, or a no-grade text when no grade is set. Each
 * grade row puts the grade value and the formatted date (or a no-date text) on its first line, and
 * the lesson name, weight text and optional comment on its second.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GradeListBuilder implements GradeListProvider {
  /**
   * When non-null, buildHeaderItems shows this average and ignores grade.
   */
  public Average average;
  /**
   * Consulted for the header only when average is null; a null grade gives the no-grade title.
   */
  public Grade grade;
  public final Context context;
  public final TimeFormatter timeFormatterHelper;
  public final GradeHelper gradeHelper;

  @Override
  public void setGrade(Grade grade) {
    this.grade = grade;
  }

  @Override
  public void setAverage(Average average) {
    this.average = average;
  }

  @Nullable
  public Grade getGrade() {
    return this.grade;
  }

  @Nullable
  public Average getAverage() {
    return this.average;
  }

  public final List<ListItem> buildHeaderItems(List<GradeStatisticListItem> grades) {
    List header;
    // Example: with an average set the header has two items, the title and the average subheader;
    // otherwise it has exactly one.
    if(this.getAverage() != null) {
      Average average = this.getAverage();
      Intrinsics.checkNotNull(average);
      ListItem currentDateItem = new DateHeaderItem(average.getName(), true);
      // The average text is computed from the same grade list that becomes the rows below the
      // header.
      String averageText = this.gradeHelper.getAverageText(grades);
      Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
      // Upper-cased with Locale.ROOT rather than the device locale.
      averageText = averageText.toUpperCase(locale);
      header = CollectionsKt.listOf(new ListItem[]{(ListItem)currentDateItem, (ListItem)(new SubHeaderUiModel(-1, averageText, false))});
    } else {
      ListItem averageItem;
      if(this.getGrade() != null) {
        String gradeTitle = this.context.getString(R.string.grade_format, this.getGrade().getValue());
        Intrinsics.checkNotNullExpressionValue(gradeTitle, "context.getString(R.stri…de_format, grade!!.value)");
        averageItem = new DateHeaderItem(gradeTitle, true);
      } else {
        String noGradeTitle = this.context.getString(R.string.no_grade);
        Intrinsics.checkNotNullExpressionValue(noGradeTitle, "context.getString(R.string.no_grade)");
        averageItem = new DateHeaderItem(noGradeTitle, true);
      }

      header = CollectionsKt.listOf(averageItem);
    }

    return header;
  }

  @Override
  public List<ListItem> buildItems(List<GradeStatisticListItem> grades) {
    Intrinsics.checkNotNullParameter(grades, "from");
    // Header rows are added first so they always come before the grade rows.
    List<ListItem> items = new ArrayList();
    items.addAll(this.buildHeaderItems(grades));
    Iterable grades2 = grades;
    // Presized to the number of grades, since each grade yields exactly one row.
    Collection out = new ArrayList(CollectionsKt.collectionSizeOrDefault(grades, 10));

    Object item;
    // out.add(item) runs as the loop update after each body, so every grade contributes one row,
    // in input order.
    for(Iterator gradeEntry = grades2.iterator(); gradeEntry.hasNext(); out.add(item)) {
      GradeStatisticListItem gradeItem = (GradeStatisticListItem)gradeEntry.next();
      String date;
      Date d = gradeItem.getValue();
      TimeFormatter it;
      // A null date skips formatting and falls through to the no-date text below.
      if(d != null) {
        it = this.timeFormatterHelper;
        date = it.formatDateDayMonthYear(d);
      } else {
        date = null;
      }

      String weightTitle;
      if(date == null) {
        weightTitle = this.context.getString(R.string.no_date);
        Intrinsics.checkNotNullExpressionValue(weightTitle, "context.getString(R.string.no_date)");
        date = weightTitle;
      }

      weightTitle = context.getString(R.string.weight_format, gradeItem.getWeight());
      Intrinsics.checkNotNullExpressionValue(weightTitle, "context.getString(R.stri…weight_format, it.weight)");
      // A non-null comment is appended after a period and space; a null comment adds nothing, so
      // the second line then ends with the weight text.
      String comment = (gradeItem.getComment() != null) ? ". " + gradeItem.getComment() : "";
      // Two lines: the grade and date, then the subject, the weight and the comment.
      item = new TwoLineItem<>(gradeItem.getId(), gradeItem.getGrade().getValue() + ", " + date, gradeItem.getLesson().getName() + ". " + weightTitle + comment, gradeItem);
    }

    items.addAll((List)out);
    return items;
  }

  /**
   * All three dependencies are required; a null argument fails here at construction.
   */
  public GradeListBuilder(Context context, TimeFormatter timeFormatterHelper, GradeHelper gradeHelper) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(timeFormatterHelper, "timeFormatterHelper");
    Intrinsics.checkNotNullParameter(gradeHelper, "gradeHelper");
    this.context = context;
    this.timeFormatterHelper = timeFormatterHelper;
    this.gradeHelper = gradeHelper;
  }
}
