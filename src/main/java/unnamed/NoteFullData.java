/*
 * Immutable note record holding an id, text, date, lesson and time. The constructor rejects null
 * for the four object fields. equals and hashCode compare and combine all five fields, so two
 * instances with equal contents are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;

import java.util.Date;

public final class NoteFullData {
  public final long id;

  public final String text;

  public final Date date;

  public final LessonData lesson;

  public final TimeData time;

  public NoteFullData(long id, String text, Date date,
      LessonData lesson, TimeData time) {
    // Each check throws NullPointerException naming the parameter; id is a primitive, so it needs
    // no check.
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(lesson, "lesson");
    Intrinsics.checkNotNullParameter(time, "time");
    this.id = id;
    this.text = text;
    this.date = date;
    this.lesson = lesson;
    this.time = time;
  }

  public final Date getDate() {
    return this.date;
  }

  public final long getId() {
    return this.id;
  }

  public final LessonData getLesson() {
    return this.lesson;
  }

  public final String getText() {
    return this.text;
  }

  public final TimeData getTime() {
    return this.time;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal at once; otherwise all five fields must match, and
    // Intrinsics.areEqual compares nulls safely.
    if (this != other) {
      if (other instanceof NoteFullData) {
        NoteFullData otherData = (NoteFullData)other;
        if (this.id == otherData.id && Intrinsics.areEqual(this.text, otherData.text) && Intrinsics.areEqual(this.date, otherData.date) && Intrinsics.areEqual(this.lesson, otherData.lesson) && Intrinsics.areEqual(this.time, otherData.time)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31. For example, id 1 with all other hashes 0 gives
    // ((1*31)*31)*31*31 = 923521.
    int idHash = Long.hashCode(this.id);
    int result = (idHash * 31 + (this.text != null ? this.text.hashCode() : 0)) * 31;
    Date date = this.date;
    result = (result + (date != null ? date.hashCode() : 0)) * 31;
    LessonData lesson = this.lesson;
    result = (result + (lesson != null ? lesson.hashCode() : 0)) * 31;
    TimeData time = this.time;
    return result + (time != null ? time.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "NoteFullData(id=" + this.id + ", text=" + this.text + ", date=" + this.date + ", lesson=" + this.lesson + ", time=" + this.time + ")";
  }
}
