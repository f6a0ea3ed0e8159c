/*
 * Rebuilds the homework and image tables in place. migrate copies every existing row of both
 * tables into memory, drops the tables, recreates them with the schema from createTables, and
 * writes the copied rows back with their original ids. The new homework table has a nullable
 * typeId column with a foreign key to type, which the copied rows leave unset. Because the copy
 * lives only in Java lists, the whole content of both tables must fit in memory during the
 * migration.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

public final class HomeworkMigration {
    public final void migrate(SupportSQLiteDatabase sqlDatabase) {
        DatabaseWrapper databaseWrapper = new DatabaseWrapper(sqlDatabase);
        ArrayList<ImageRow> arrayList = new ArrayList<>();
        Cursor query = databaseWrapper.getDatabase().query("select * from " + "image");
        // moveToFirst returns false on an empty table, so the do-while body is skipped and nothing
        // is copied.
        if (query.moveToFirst()) {
            do {
                long j = query.getLong(query.getColumnIndex("id"));
                String string = query.getString(query.getColumnIndex("uri"));
                arrayList.add(new ImageRow(j, string, query.getLong(query.getColumnIndex("homeworkId"))));
            } while (query.moveToNext());
        }
        query.close();
        ArrayList<HomeworkRow> arrayList2 = new ArrayList<>();
        Cursor query2 = databaseWrapper.getDatabase().query("select * from " + "homework");
        if (query2.moveToFirst()) {
            do {
                long j2 = query2.getLong(query2.getColumnIndex("id"));
                String string2 = query2.getString(query2.getColumnIndex("name"));
                int columnIndex = query2.getColumnIndex("date");
                // date and description are nullable columns, so their nulls are kept as Java nulls
                // instead of being read as strings.
                String string3 = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                int status = query2.getInt(query2.getColumnIndex("status"));
                int columnIndex2 = query2.getColumnIndex("description");
                String string4 = query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2);
                arrayList2.add(new HomeworkRow(j2, string2, string3, status, string4, query2.getLong(query2.getColumnIndex("lessonId"))));
            } while (query2.moveToNext());
        }
        query2.close();
        // Both tables are dropped only after both cursors are closed and every row is held in the
        // lists.
        dropTables(sqlDatabase);
        createTables(sqlDatabase);
        // Homework rows are inserted before image rows so that each image's homeworkId already
        // points at an existing homework id when the foreign key is checked.
        for (HomeworkRow homeworkRow : arrayList2) {
            ContentValues contentValues = new ContentValues();
            // The old id is written explicitly, so AUTOINCREMENT does not renumber rows and the
            // saved image.homeworkId values still match.
            contentValues.put("id", Long.valueOf(homeworkRow.getId()));
            contentValues.put("name", homeworkRow.getName());
            contentValues.put("date", homeworkRow.getDate());
            contentValues.put("status", Integer.valueOf(homeworkRow.getStatus()));
            contentValues.put("description", homeworkRow.getDescription());
            contentValues.put("lessonId", Long.valueOf(homeworkRow.getLessonId()));
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
            // key replaces the existing one instead of aborting the migration.
            databaseWrapper.getDatabase().insert("homework", 5, contentValues);
        }
        for (ImageRow imageRow : arrayList) {
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("id", Long.valueOf(imageRow.getId()));
            contentValues2.put("uri", imageRow.getUri());
            contentValues2.put("homeworkId", Long.valueOf(imageRow.getHomeworkId()));
            databaseWrapper.getDatabase().insert("image", 5, contentValues2);
        }
    }

    public final void dropTables(SupportSQLiteDatabase sqlDatabase) {
        // image goes first because it carries the foreign key to homework, so the referencing
        // table is gone before the referenced one is dropped.
        for (String str : CollectionsKt.listOf(new String[]{"image", "homework"})) {
            sqlDatabase.execSQL("drop table if exists " + str);
        }
    }

    public final void createTables(SupportSQLiteDatabase sqlDatabase) {
        // All statements use IF NOT EXISTS, so calling createTables on a database that already has
        // these tables or indexes leaves them unchanged. Deleting a lesson still referenced by
        // homework is blocked by RESTRICT, while deleting a type sets typeId to NULL.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `homework` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `lessonId` INTEGER NOT NULL, `typeId` INTEGER, FOREIGN KEY(`lessonId`) REFERENCES `lesson`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`typeId`) REFERENCES `type`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_lessonId` ON `homework` (`lessonId`)");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_homework_typeId` ON `homework` (`typeId`)");
        // Deleting a homework row cascades to its images through this key.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `homeworkId` INTEGER NOT NULL, FOREIGN KEY(`homeworkId`) REFERENCES `homework`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_image_homeworkId` ON `image` (`homeworkId`)");
    }

    /**
     * In-memory copy of one homework row that holds only the columns migrate reads; typeId is not
     * among them.
     */
    public static final class HomeworkRow {
        public final long id;
        public final String name;
        public final String date;
        public final int status;
        public final String description;
        public final long lessonId;

        public HomeworkRow(long id, String name, String date, int status, String description, long lessonId) {
            this.id = id;
            this.name = name;
            this.date = date;
            this.status = status;
            this.description = description;
            this.lessonId = lessonId;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getId() {
            return this.id;
        }

        public final long getLessonId() {
            return this.lessonId;
        }

        public final String getName() {
            return this.name;
        }

        public final int getStatus() {
            return this.status;
        }
    }

    /**
     * In-memory copy of one image row, keeping the homeworkId link so it can be reinserted
     * unchanged.
     */
    public static final class ImageRow {
        public final long id;
        public final String uri;
        public final long homeworkId;

        public ImageRow(long id, String uri, long homeworkId) {
            this.id = id;
            this.uri = uri;
            this.homeworkId = homeworkId;
        }

        public final long getHomeworkId() {
            return this.homeworkId;
        }

        public final long getId() {
            return this.id;
        }

        public final String getUri() {
            return this.uri;
        }
    }
}
