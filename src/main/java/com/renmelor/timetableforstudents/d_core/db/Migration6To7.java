package com.renmelor.timetableforstudents.d_core.db;

import unnamed.HomeworkMigration;
import unnamed.Intrinsics;
import unnamed.Migration;
import unnamed.SupportSQLiteDatabase;

/**
 * Upgrades version 6 to 7 through HomeworkMigration. The versions are supplied by AppDB.Companion.
 */
public final class Migration6To7 extends Migration {
    public Migration6To7(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.e(database, "database");
        new HomeworkMigration().migrate6To7(database);
    }
}
