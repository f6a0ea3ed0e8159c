/*
 * Supplies a DateDao built from the given AppDB by the database module, and throws if that result
 * is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class AppDbProvider implements ProviderFactory {

    static public DateDao provideDao(AppDB appDB) {
        DateDao dao = DatabaseModule.INSTANCE.provideDateDao(appDB);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
