/*
 * Room migration that AppDB registers for versions 1 to 2. migrate() rejects a null database and
 * hands all schema work to a new TimetableMigration.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TimetableMigration;

public final class Migration1To2 extends Migration {
	public Migration1To2(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		new TimetableMigration().migrate(database);
	}
}
