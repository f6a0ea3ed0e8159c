/*
 * Singleton factory that checks that three collaborators are non-null and then builds an
 * `AppTryCatchHelper` from them.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EventManagerFactory {
    public static final EventManagerFactory INSTANCE = new EventManagerFactory();

    public final AppTryCatchHelper createEventManager(SystemEventManager systemEventManager, AppErrorCatcher appErrorCatcher, FileErrorCatcher fileErrorCatcher) {
        // Each check throws with the parameter's name before anything is constructed.
        Intrinsics.checkNotNullParameter(systemEventManager, "systemEventManager");
        Intrinsics.checkNotNullParameter(appErrorCatcher, "appErrorCatcher");
        Intrinsics.checkNotNullParameter(fileErrorCatcher, "fileErrorCatcher");
        return new AppTryCatchHelper(systemEventManager, appErrorCatcher, fileErrorCatcher);
    }
}
