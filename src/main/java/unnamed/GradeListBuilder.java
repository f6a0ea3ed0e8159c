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

public final class GradeListBuilder implements GradeListProvider {
  public Average average;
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

  /**
   * A set average takes priority over a set grade. With neither, the header reads no_grade. Only
   * the average case adds a second item, the sub-header.
   */
  public final List<ListItem> buildHeaderItems(List<GradeEntry> grades) {
    List header;
    if(this.getAverage() != null) {
      Average average = this.getAverage();
      ud1.c(average);
      ListItem currentDateItem = new DateHeaderItem(average.getValue(), true);
      String averageText = this.gradeHelper.getAverageText(grades);
      Locale locale = Locale.ROOT;
      ud1.d(locale, "Locale.ROOT");
      // rf1.l is given Locale.ROOT rather than the device locale.
      averageText = rf1.l(averageText, locale);
      header = la1.f(new ListItem[]{(ListItem)currentDateItem, (ListItem)(new SubHeaderUiModel(1, averageText, false, 4, null))});
    } else {
      ListItem averageItem;
      if(this.getGrade() != null) {
        String gradeTitle = this.context.getString(R.string.grade_format, this.getGrade().getValue());
        ud1.d(gradeTitle, "context.getString(R.stri…de_format, grade!!.value)");
        averageItem = new DateHeaderItem(gradeTitle, true);
      } else {
        String noGradeTitle = this.context.getString(R.string.no_grade);
        ud1.d(noGradeTitle, "context.getString(R.string.no_grade)");
        averageItem = new DateHeaderItem(noGradeTitle, true);
      }

      header = ka1.b(averageItem);
    }

    return header;
  }

  @Override
  public List<ListItem> buildItems(List<GradeEntry> grades) {
    ud1.e(grades, "from");
    List<ListItem> items = new ArrayList();
    items.addAll(this.buildHeaderItems(grades));
    Iterable grades2 = grades;
    Collection out = new ArrayList(ma1.i(grades, 10));

    Object item;
    // out.add(item) runs in the loop's update clause, after each body has built item.
    for(Iterator gradeEntry = grades2.iterator(); gradeEntry.hasNext(); out.add(item)) {
      GradeEntry gradeItem = (GradeEntry)gradeEntry.next();
      String date;
      Date d = gradeItem.getDate();
      TimeFormatter it;
      if(d != null) {
        it = this.timeFormatterHelper;
        date = it.format(d);
      } else {
        date = null;
      }

      String weightTitle;
      // A missing date, or one formatted to null, is shown as the no_date text.
      if(date == null) {
        weightTitle = this.context.getString(R.string.no_date);
        ud1.d(weightTitle, "context.getString(R.string.no_date)");
        date = weightTitle;
      }

      // weightTitle is reassigned here. Its earlier value only served as the fallback date.
      weightTitle = context.getString(R.string.weight_format, gradeItem.getWeight());
      ud1.d(weightTitle, "context.getString(R.stri…weight_format, it.weight)");
      // A non-null comment is appended after ". ", so the comment "oral" adds ". oral" to the
      // weight text.
      String comment = (gradeItem.getComment() != null) ? ". " + gradeItem.getComment() : "";
      item = new ListItemWithExtra(gradeItem.getId(), date, gradeItem.getSubject().getName(), weightTitle + comment, gradeItem.getType().getValue(), gradeItem);
    }

    items.addAll((List)out);
    return items;
  }

  public GradeListBuilder(Context context, TimeFormatter timeFormatterHelper, GradeHelper gradeHelper) {
    ud1.e(context, "context");
    ud1.e(timeFormatterHelper, "timeFormatterHelper");
    ud1.e(gradeHelper, "gradeHelper");
    this.context = context;
    this.timeFormatterHelper = timeFormatterHelper;
    this.gradeHelper = gradeHelper;
  }
}
