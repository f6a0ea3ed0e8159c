/*
 * Declares the Room database, with one abstract accessor per DAO that Room implements, plus a
 * companion that opens it. create() builds the database file named timetableDB. It registers six
 * migrations that step the schema one version at a time from 1 up to 7. A downgrade wipes and
 * recreates the database instead of failing.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import unnamed.AttendDao;
import unnamed.DateDao;
import unnamed.DayWeekDao;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExamDao;
import unnamed.ExamGroupDao;
import unnamed.GradeDao;
import unnamed.GradeStatisticDao2;
import unnamed.HomeworkDao;
import unnamed.ImageDao;
import unnamed.LessonDao;
import unnamed.NoteDao;
import unnamed.RoomDao;
import unnamed.TeacherDao;
import unnamed.TimeDao;
import unnamed.TimetableDao;
import unnamed.TypeDao;
import unnamed.WeekendDao;
import unnamed.WidgetDayIndexDao;
import unnamed.WidgetWeekIndexDao;

public abstract class AppDB extends RoomDatabase {

    public abstract AttendDao attendDao();
    public abstract DateDao dateDao();
    public abstract DayWeekDao dayWeekDao();
    public abstract ExamDao examDao();
    public abstract ExamGroupDao examGroupDao();
    public abstract GradeDao gradeDao();
    public abstract GradeStatisticDao2 gradeStatisticDao();
    public abstract HomeworkDao homeworkDao();
    public abstract ImageDao imageDao();
    public abstract LessonDao lessonDao();
    public abstract NoteDao noteDao();
    public abstract RoomDao roomDao();
    public abstract TeacherDao teacherDao();
    public abstract TimeDao timeDao();
    public abstract TimetableDao timetableDao();
    public abstract TypeDao typeDao();
    public abstract WeekendDao weekendDao();
    public abstract WidgetDayIndexDao widgetDayIndexDao();
    public abstract WidgetWeekIndexDao widgetWeekIndexDao();

    /**
     * The single shared instance through which create() and the migration factories are reached.
     */
    public static final Companion companion = new Companion(null);
    public static final class Companion {

        public final AppDB create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            RoomDatabase.Builder builder = Room.databaseBuilder(
                    context,
                    AppDB.class,
                    "timetableDB"
            );
            // Room chains these steps as needed. For example, a database at version 3 runs 3 to 4,
            // 4 to 5, 5 to 6 and 6 to 7, in that order. An upgrade with no matching path makes
            // Room throw, because destructive fallback is enabled only for downgrades.
            builder.addMigrations(
                    companion.allMigrations()
                    );
            // Only a downgrade, such as opening a file whose stored version is higher than the
            // schema declares, drops and recreates every table and loses its rows.
            builder.fallbackToDestructiveMigrationOnDowngrade();
            AppDB db = (AppDB) builder.build();
            Intrinsics.checkNotNullExpressionValue(db, "Room.databaseBuilder(con…build()\n                }");
            return db;
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Each factory passes its start and end versions explicitly. They must match the step the
         * class performs, or Room runs it at the wrong point.
         */
        public final Migration1To2 migration1To2() {
            return new Migration1To2(1, 2);
        }

        public final Migration2To3 migration2To3() {
            return new Migration2To3(2, 3);
        }

        public final Migration3To4 migration3To4() {
            return new Migration3To4(3, 4);
        }

        public final Migration4To5 migration4To5() {
            return new Migration4To5(4, 5);
        }

        public final Migration5To6 migration5To6() {
            return new Migration5To6(5, 6);
        }

        public final Migration6To7 migration6To7() {
            return new Migration6To7(6, 7);
        }

        /**
         * Returns a new array on each call, holding one new instance per step, ordered by start
         * version.
         */
        public final Migration[] allMigrations() {
            return new Migration[] {
                    migration1To2(),
                    migration2To3(),
                    migration3To4(),
                    migration4To5(),
                    migration5To6(),
                    migration6To7(),
            };
        }
    }
}
