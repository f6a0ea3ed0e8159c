/*
 * Immutable bundle of database build options, plus one rule deciding whether a version change
 * needs a migration. Every field except the prepackaged callback is final and set once in the
 * constructor; isMigrationRequired reads only requireMigration,
 * allowDestructiveMigrationOnDowngrade and migrationNotRequiredFrom.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /**
     * The only non-final field, so it can be replaced after construction.
     */
    public RoomDatabase.PrepackagedDatabaseCallback prepackagedDatabaseCallback;
    public final List<Object> typeConverters;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Versions listed here are exempt from requiring a migration; null means no version is exempt.
     */
    public final Set<Integer> migrationNotRequiredFrom;
    public final Callable<InputStream> copyFromInputStream;
    public final boolean multiInstanceInvalidation;

    @SuppressLint("LambdaLast")
    public DatabaseConfig(
            Context context,
            String name,
            SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer,
            List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries,
            RoomDatabase.JournalMode journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            boolean multiInstanceInvalidation,
            boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable<InputStream> copyFromInputStream,
            RoomDatabase.PrepackagedDatabaseCallback prepackagedDatabaseCallback,
            List<Object> typeConverters) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromInputStream = copyFromInputStream;
        this.prepackagedDatabaseCallback = prepackagedDatabaseCallback;
        // A null converter list becomes an empty list, so readers can iterate without a null
        // check.
        this.typeConverters = (null == typeConverters) ? Collections.<Object>emptyList() : typeConverters;
    }

    /**
     * Worked cases: raw 3 with current 2 and destructive downgrade allowed gives false. Otherwise
     * the result is requireMigration unless rawVersion is in the exempt set: with requireMigration
     * true and exempt set {1}, raw 1 to current 2 gives false and raw 2 to current 3 gives true.
     */
    public boolean isMigrationRequired(int rawVersion, int verifiedCurrentVersion) {
        boolean hasNewVersion = rawVersion > verifiedCurrentVersion;
        // The downgrade allowance wins over requireMigration only when rawVersion is above
        // verifiedCurrentVersion; equal or lower versions fall through.
        if (hasNewVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (null == migrationNotRequiredFrom || !migrationNotRequiredFrom.contains(rawVersion));
    }
}
