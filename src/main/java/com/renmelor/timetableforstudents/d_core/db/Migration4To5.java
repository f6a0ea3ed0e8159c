/*
 * Room migration that AppDB registers for versions 4 to 5. migrate() rejects a null database and
 * hands all schema work to a new TimetableSchema's recreateTables.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TimetableSchema;

public final class Migration4To5 extends Migration {
    public Migration4To5(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        new TimetableSchema().recreateTables(database);
    }
}
