package unnamed;

import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Shared dispatchers, created once when the class is initialised. The default dispatcher is built
 * before the main one is resolved.
 */
public final class CoroutineContexts {
    public static final DefaultIoScheduler getIoDispatcher() {
        return DefaultScheduler.IO;
    }

    public static final ContinuationDispatcher defaultContext;
    public static final ContinuationDispatcher getDefaultContext() {
        return defaultContext;
    }

    public static final ContinuationDispatcher mainContext;
    public static final ContinuationDispatcher getMainContext() {
        return mainContext;
    }

    static {
        defaultContext = CoroutineContextKt.createDefaultDispatcher();
        // Only loads the class before the main dispatcher is resolved.
        Unconfined unconfined = Unconfined.INSTANCE;
        mainContext = MainDispatcherHolder.dispatcher.getDispatcher();
    }
}
