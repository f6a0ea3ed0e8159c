/*
 * Supplies the DAO that DaoModule builds from an AppDB, and rejects a null result from the module
 * before it reaches callers.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.renmelor.timetableforstudents.d_core.db.AppDB;

public final class TimetableDaoProvider implements n91 {

        /**
         * Returns DaoModule's provideNoteDao result for appDB after Preconditions.checkNotNullFromProvides.
         */
        public static ImageDao getTimetableDao(AppDB appDB) {
            ImageDao dao = DaoModule.INSTANCE.provideNoteDao(appDB);
            Preconditions.checkNotNullFromProvides(dao);
            return dao;
        }

}
