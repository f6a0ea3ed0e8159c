package unnamed;

public final class TeacherDescriptionMigration {
    public final void addTeacherDescriptionColumn(SqlDatabase sqlDatabase) {
        // The new column defaults to null, so existing teacher rows need no backfill.
        sqlDatabase.execSQL("alter table teacher add column `description` text default null");
    }

    public final void migrate(SqlDatabase db) {
        Intrinsics.e(db, "db");
        addTeacherDescriptionColumn(db);
    }
}
