/*
 * Holds one exam's full record: an id, a status flag, time text, a date, and the related grade,
 * group, room, lesson and teacher objects. Only group and lesson are checked for null at
 * construction, so the other object fields may be null. Every field is final. equals, hashCode and
 * toString each cover all nine fields, so two instances built from equal parts compare and hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

import java.util.Date;

public final class ExamFullData {
    public final long id;

    public final boolean status;

    public final String time;

    public final Date date;

    public final GradeData grade;

    public final ExamGroupData group;

    public final RoomData room;

    public final LessonData lesson;

    public final TeacherData teacher;

    /**
     * The parameter order (group, lesson, teacher, room, grade) differs from the field declaration
     * order, so positional callers must follow this list. Intrinsics.checkNotNullParameter throws
     * when group or lesson is null.
     */
    public ExamFullData(long id, boolean status, String time, Date date, ExamGroupData group, LessonData lesson, TeacherData teacher, RoomData room, GradeData grade) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        this.id = id;
        this.status = status;
        this.time = time;
        this.date = date;
        this.group = group;
        this.lesson = lesson;
        this.teacher = teacher;
        this.room = room;
        this.grade = grade;
    }

    public final Date getDate() {
        return this.date;
    }

    public final GradeData getGrade() {
        return this.grade;
    }

    public final ExamGroupData getGroup() {
        return this.group;
    }

    public final long getId() {
        return this.id;
    }

    public final LessonData getLesson() {
        return this.lesson;
    }

    public final RoomData getRoom() {
        return this.room;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final TeacherData getTeacher() {
        return this.teacher;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the other object must be an
        // ExamFullData whose id and status match and whose seven object fields match by
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof ExamFullData) {
                ExamFullData examFullData = (ExamFullData) obj;
                if (this.id == examFullData.id && this.status == examFullData.status && Intrinsics.areEqual(this.time, examFullData.time) && Intrinsics.areEqual(this.date, examFullData.date) && Intrinsics.areEqual(this.group, examFullData.group) && Intrinsics.areEqual(this.lesson, examFullData.lesson) && Intrinsics.areEqual(this.teacher, examFullData.teacher) && Intrinsics.areEqual(this.room, examFullData.room) && Intrinsics.areEqual(this.grade, examFullData.grade)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the usual chain that multiplies by 31 before adding each next field, in the order
        // id, status, time, date, group, lesson, teacher, room, grade; a null field adds 0.
        int result = Long.hashCode(this.id) * 31;
        // The statusBit steps reduce to status ? 1 : 0. For example, id 1 and status true give
        // (1*31 + 1)*31 = 992 before time is added.
        boolean statusBit = true;
        boolean status = this.status;
        if (!status) {
            statusBit = status;
        }
        int afterStatus = (result + (statusBit ? 1 : 0)) * 31;
        String time = this.time;
        int afterTime = (afterStatus + (time != null ? time.hashCode() : 0)) * 31;
        Date date = this.date;
        int afterDate = (afterTime + (date != null ? date.hashCode() : 0)) * 31;
        ExamGroupData examGroupData = this.group;
        int afterGroup = (afterDate + (examGroupData != null ? examGroupData.hashCode() : 0)) * 31;
        LessonData lessonData = this.lesson;
        int afterLesson = (afterGroup + (lessonData != null ? lessonData.hashCode() : 0)) * 31;
        TeacherData teacherData = this.teacher;
        int afterTeacher = (afterLesson + (teacherData != null ? teacherData.hashCode() : 0)) * 31;
        RoomData roomData = this.room;
        int afterRoom = (afterTeacher + (roomData != null ? roomData.hashCode() : 0)) * 31;
        GradeData gradeData = this.grade;
        return afterRoom + (gradeData != null ? gradeData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as ExamFullData(id=5, status=true, time=..., ...);
        // StringBuilder.append prints null fields as "null".
        StringBuilder sb = new StringBuilder("ExamFullData(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", lesson=");
        sb.append(this.lesson);
        sb.append(", teacher=");
        sb.append(this.teacher);
        sb.append(", room=");
        sb.append(this.room);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(")");
        return sb.toString();
    }
}
