/*
 * Hands out the app's Room database and its data access objects. provideDatabase gets the shared
 * AppDB from AppDB.Companion.getInstance, and every other method takes that database and returns
 * one DAO accessor from it. The class holds no state besides the single static instance, so
 * callers obtain the database first and then pass it to whichever provider method they need.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class DaoProvider3 {
    /**
     * Shared instance through which callers reach the providers; the class has no fields of its
     * own to initialise.
     */
    public static final DaoProvider3 instance = new DaoProvider3();

    public final AttendDao provideHomeworkDao(AppDB db) {
        return db.attendDao();
    }

    public final DateDao provideLessonDao(AppDB db) {
        return db.dateDao();
    }

    public final DayWeekDao2 provideTypeDao(AppDB db) {
        return db.dayWeekDao();
    }

    /**
     * Takes a Context rather than an AppDB, so it is the one provider with no prerequisite; its
     * result feeds the db parameter of all the others.
     */
    public final AppDB provideDatabase(Context context) {
        return AppDB.Companion.getInstance(context);
    }


    public final ExamDao provideTeacherDao(AppDB db) {
        return db.examDao();
    }


    public final ExamGroupDao provideSubjectDao(AppDB db) {
        return db.examGroupDao();
    }


    public final GradeDao provideScheduleDao(AppDB db) {
        return db.gradeDao();
    }


    public final GradeStatisticDao2 provideRoomDao(AppDB db) {
        return db.gradeStatisticDao();
    }


    public final HomeworkDao provideImageDao(AppDB db) {
        return db.homeworkDao();
    }

    public final ImageDao provideNoteDao(AppDB db) {
        return db.imageDao();
    }

    public final LessonDao provideGroupDao(AppDB db) {
        return db.lessonDao();
    }

    public final NoteDao provideEventDao(AppDB db) {
        return db.noteDao();
    }


    public final RoomDao provideExamDao(AppDB db) {
        return db.roomDao();
    }


    public final TeacherDao provideGradeDao(AppDB db) {
        return db.teacherDao();
    }


    public final TimeDao provideAttendanceDao(AppDB db) {
        return db.timeDao();
    }


    public final TimetableDao provideReminderDao(AppDB db) {
        return db.timetableDao();
    }


    public final TypeDao2 provideSettingDao(AppDB db) {
        return db.typeDao();
    }


    public final WeekendDao provideTagDao(AppDB db) {
        return db.weekendDao();
    }


    public final WidgetDayIndexDao provideColorDao(AppDB db) {
        return db.widgetDayIndexDao();
    }


    public final WidgetWeekIndexDao provideArchiveDao(AppDB db) {
        return db.widgetWeekIndexDao();
    }
}
