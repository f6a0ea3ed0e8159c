/*
 * Room migration that AppDB registers for versions 3 to 4. migrate() rejects a null database and
 * hands all schema work to a new TeacherDescriptionMigration.
 */
package com.renmelor.timetableforstudents.d_core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TeacherDescriptionMigration;

public final class Migration3To4 extends Migration {
	public Migration3To4(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		new TeacherDescriptionMigration().migrate(database);
	}
}
