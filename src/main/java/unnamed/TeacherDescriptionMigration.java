/*
 * Migration step that checks the database handle is non-null and adds a nullable description text
 * column to the teacher table.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherDescriptionMigration {
    public final void addTeacherDescriptionColumn(SupportSQLiteDatabase sqlDatabase) {
        // Existing rows get null. Running this twice on one database fails, because SQLite rejects
        // adding a column that already exists.
        sqlDatabase.execSQL("alter table teacher add column `description` text default null");
    }

    public final void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        addTeacherDescriptionColumn(db);
    }
}
