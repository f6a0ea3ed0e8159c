/*
 * Room migration that AppDB registers for versions 2 to 3. migrate() rejects a null database and
 * hands all schema work to a new SchemaMigration's rebuildDatabase.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SchemaMigration;

public final class Migration2To3 extends Migration {
	public Migration2To3(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		new SchemaMigration().rebuildDatabase(database);
	}
}
