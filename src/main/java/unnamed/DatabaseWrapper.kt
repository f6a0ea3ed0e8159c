package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Hands the migrations the database they run on.
 */
class DatabaseWrapper(val database: SupportSQLiteDatabase)
