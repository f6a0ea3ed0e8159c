/*
 * Room migration that AppDB registers for versions 5 to 6. migrate() rejects a null database and
 * hands all schema work to a new Version6Migration's migrate5To6.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Version6Migration;

public final class Migration5To6 extends Migration {
	public Migration5To6(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		new Version6Migration().migrate5To6(database);
	}
}
