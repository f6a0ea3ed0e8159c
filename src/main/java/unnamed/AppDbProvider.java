package unnamed;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class AppDbProvider implements ProviderFactory {

    static public DateDao provideDao(AppDB appDB) {
        DateDao dao = DatabaseModule.INSTANCE.provideDateDao(appDB);
        // Throws if the module returned null.
        Assertions.checkNotNullFromProvides(dao);
        return dao;
    }
}
