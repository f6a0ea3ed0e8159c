/*
 * Builds a statistics table from grade entries. It starts with a sub-header whose title the grade
 * helper derives from the whole list, upper-cased. Then it adds one row per distinct lesson
 * showing that lesson's formatted average grade, in the order lessons first appear in the input.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LessonGroupMapper implements StatisticUiMapper {

  public final GradeHelper gradeHelper;

  public LessonGroupMapper(GradeHelper gradeHelper) {
    Intrinsics.checkNotNullParameter(gradeHelper, "gradeHelper");
    this.gradeHelper = gradeHelper;
  }

  @Override
  public List<ListItem> map(List<GradeStatisticListItem> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    List<ListItem> list = new ArrayList<ListItem>();
    String titleFor = this.gradeHelper.titleFor(from);
    Locale locale = Locale.ROOT;
    Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
    String upperCase = titleFor.toUpperCase(locale);
    list.add(new SubHeaderUiModel(-1, upperCase, false));
    // Grouping relies on the lesson's equals and hashCode. The LinkedHashMap keeps keys in
    // first-appearance order, so entries for lessons A, B, A produce rows A then B.
    Map linkedHashMap = new LinkedHashMap();
    Iterator it = from.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      LessonData lesson = ((GradeStatisticListItem) next).getLesson();
      Object obj = linkedHashMap.get(lesson);
      if (obj == null) {
        obj = new ArrayList();
        linkedHashMap.put(lesson, obj);
      }
      ((List) obj).add(next);
    }
    Iterable entrySet = linkedHashMap.entrySet();
    Collection destination = new ArrayList();
    Iterator it2 = entrySet.iterator();
    while (it2.hasNext()) {
      Object next = it2.next();
      TableRowItem row;
      Map.Entry entry = (Map.Entry) next;
      if (((List) entry.getValue()).isEmpty()) {
        row = null;
      } else {
        // One row per lesson, showing the group's average (or sum) as text.
        String valueOf = this.gradeHelper.format(this.gradeHelper.averageGrade((List) entry.getValue()));
        LessonData lessonData = (LessonData) entry.getKey();
        // The row id is the lesson id, and the lesson itself is carried as the row's payload.
        row = new TableRowItem<LessonData>(lessonData.getId(), lessonData.getName(), valueOf, lessonData);
      }
      if (row != null) {
        destination.add(row);
      }
    }
    List<ListItem> row2 = (List<ListItem>) destination;
    list.addAll(row2);
    return list;
  }
}
