/*
 * Holds one timetable entry together with its lesson and time records, optional teacher, room,
 * type, dayWeek, date, attend and note records, a colour, a date range and a homework count. All
 * fields are final and set once in the constructor, which rejects only a null lesson or time;
 * every other reference may be null. equals, hashCode and toString all cover the same fourteen
 * fields, so two instances are equal exactly when each field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.AttendData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import com.renmelor.timetableforstudents.d_core.db.model.TimeData;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import java.util.Date;

public final class TimetableFullData {
    public final long     id;
    /**
     * Boxed so it can be null; equals compares it null-safely and hashCode adds 0 for null.
     */
    public final Integer  color;
    public final Date     dateStart;
    public final Date     dateEnd;
    public final LessonData lesson;
    public final TeacherData teacher;
    public final RoomData     room;
    public final TypeData     type;
    public final TimeData     time;
    /**
     * Primitive, so equals compares it with == and hashCode adds it directly without hashing.
     */
    public final int          homeworkCount;
    public final DayWeekRefNullData      dayWeek;
    public final DateRefNullData      date;
    public final AttendData   attend;
    public final NoteData     note;

    public TimetableFullData(
        final long id, final Integer color, final Date dateStart, final Date dateEnd,
        final LessonData lesson, final TeacherData teacher, final RoomData room, final TypeData type,
        final TimeData time, final int homeworkCount, final DayWeekRefNullData dayWeek, final DateRefNullData date,
        final AttendData attend, final NoteData note) {
        // Only lesson and time are checked; null for either throws before any field is assigned.
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.color = color;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.lesson = lesson;
        this.teacher = teacher;
        this.room = room;
        this.type = type;
        this.time = time;
        this.homeworkCount = homeworkCount;
        this.dayWeek = dayWeek;
        this.date = date;
        this.attend = attend;
        this.note = note;
    }

// field accessors
public final AttendData getAttend() {
        return this.attend;
    }

public final Integer getColor() {
        return this.color;
    }

public final DateRefNullData getDate() {
        return this.date;
    }

public final Date getDateEnd() {
        return this.dateEnd;
    }

public final Date getDateStart() {
        return this.dateStart;
    }

public final DayWeekRefNullData getDayWeek() {
        return this.dayWeek;
    }

public final int getHomeworkCount() {
        return this.homeworkCount;
    }

public final long getId() {
        return this.id;
    }

public final LessonData getLesson() {
        return this.lesson;
    }

public final NoteData getNote() {
        return this.note;
    }

public final RoomData getRoom() {
        return this.room;
    }

public final TeacherData getTeacher() {
        return this.teacher;
    }

public final TimeData getTime() {
        return this.time;
    }

public final TypeData getType() {
        return this.type;
    }

// "data" boilerplate
@Override
public boolean equals(Object o) {
        // Identity short-cut that skips comparing the fourteen fields when o is this same
        // instance.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // the class is final, so no subclass can make the comparison asymmetric.
        if (!(o instanceof TimetableFullData)) {
            return false;
        }
        final TimetableFullData other = (TimetableFullData) o;
        // Primitive fields compare with ==, references through Intrinsics.a; the order matches hashCode
        // but only the field set matters for equality.
        return this.id == other.id && Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.dateStart, other.dateStart)
            && Intrinsics.areEqual(this.dateEnd, other.dateEnd) && Intrinsics.areEqual(this.lesson, other.lesson)
            && Intrinsics.areEqual(this.teacher, other.teacher) && Intrinsics.areEqual(this.room, other.room) && Intrinsics.areEqual(this.type, other.type)
            && Intrinsics.areEqual(this.time, other.time) && this.homeworkCount == other.homeworkCount
            && Intrinsics.areEqual(this.dayWeek, other.dayWeek) && Intrinsics.areEqual(this.date, other.date)
            && Intrinsics.areEqual(this.attend, other.attend) && Intrinsics.areEqual(this.note, other.note);
    }

@Override
public int hashCode() {
        // Starts from the id's hash; Long.hashCode XORs the high and low 32 bits, so id 1 hashes
        // to 1 and h0 is 31.
        final int h0 = Long.hashCode(this.id) * 31;
        final Integer color = this.color;
        // skip contribution of null color; fold in its hash otherwise
        final int h1 = (h0 + (color != null ? color.hashCode() : 0)) * 31
            + (this.dateStart != null ? this.dateStart.hashCode() : 0);
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null, in declaration order; for instances built through the constructor the lesson and
        // time checks never take the 0 branch.
        final int h2 = (h1 * 31 + (this.dateEnd != null ? this.dateEnd.hashCode() : 0))
            * 31 + (this.lesson != null ? this.lesson.hashCode() : 0);
        final int h3 = h2 * 31 + (this.teacher != null ? this.teacher.hashCode() : 0);
        final int h4 = h3 * 31 + (this.room != null ? this.room.hashCode() : 0);
        final int h5 = h4 * 31 + (this.type != null ? this.type.hashCode() : 0);
        final int h6 = h5 * 31 + (this.time != null ? this.time.hashCode() : 0);
        // The count is added as a raw int; overflow anywhere in the chain wraps as ordinary Java
        // int arithmetic does.
        final int h7 = h6 * 31 + this.homeworkCount;
        final int h8 = h7 * 31 + (this.dayWeek != null ? this.dayWeek.hashCode() : 0);
        final int h9 = h8 * 31 + (this.date != null ? this.date.hashCode() : 0);
        final int h10 = h9 * 31 + (this.attend != null ? this.attend.hashCode() : 0);
        // Equal instances give equal hashes because this and equals read the same fourteen fields
        // with matching null handling.
        return h10 * 31 + (this.note != null ? this.note.hashCode() : 0);
    }

@Override
public String toString() {
        // String concatenation converts each field with String.valueOf, so null references print
        // as null instead of throwing.
        return "TimetableFullData(id=" + this.id + ", color=" + this.color + ", dateStart=" + this.dateStart
            + ", dateEnd=" + this.dateEnd + ", lesson=" + this.lesson + ", teacher=" + this.teacher + ", room="
            + this.room + ", type=" + this.type + ", time=" + this.time + ", homeworkCount=" + this.homeworkCount
            + ", dayWeek=" + this.dayWeek + ", date=" + this.date + ", attend=" + this.attend + ", note=" + this.note
            + ")";
    }
}
