package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 6 gives each lesson time an optional number; existing times get none.
 */
class Version6Migration {
    fun migrate5To6(db: SupportSQLiteDatabase) {
        db.execSQL("alter table time add column `number` integer default null")
    }
}
