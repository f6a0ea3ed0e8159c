/*
 * Room migration that AppDB registers for the last step, versions 6 to 7. migrate() rejects a null
 * database and hands all schema work to a new HomeworkMigration.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.HomeworkMigration;

public final class Migration6To7 extends Migration {
    public Migration6To7(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        new HomeworkMigration().migrate(database);
    }
}
