/*
 * Picks the coroutine Main dispatcher once, in the static initializer: it loads the available
 * MainDispatcherFactory instances, keeps the one with the highest load priority and asks it to
 * build the dispatcher. If no factory is found, the chosen factory yields null, or anything
 * throws, a missing-dispatcher placeholder is stored instead, carrying the throwable when there is
 * one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final boolean useFastServiceLoader;
    public static final MainDispatcher mainDispatcher;

    static {
        MainDispatcherLoader loader = new MainDispatcherLoader();
        // Must be set before createMainDispatcher runs, because that method branches on it; the
        // system property defaults to true.
        useFastServiceLoader = SystemProps.systemProp("kotlinx.coroutines.fast.service.loader", true);
        mainDispatcher = loader.createMainDispatcher();
    }

    public final MainDispatcher createMainDispatcher() {
        MainDispatcher dispatcher;
        try {
            List factories;
            if (useFastServiceLoader) {
                factories = FastServiceLoader.INSTANCE.c();
            } else {
                factories = SequenceUtils.toList(ServiceLoaderOptimization.asSequence(ServiceLoaderFix.load()));
            }
            Iterator iterator = factories.iterator();
            Object maxByOrNull;
            if (!iterator.hasNext()) {
                maxByOrNull = null;
            } else {
                maxByOrNull = iterator.next();
                if (iterator.hasNext()) {
                    // pick the factory with the highest load priority
                    int maxPriority = ((MainDispatcherFactory) maxByOrNull).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // Strict comparison keeps the earliest factory on ties; with priorities 0,
                        // 5, 5, the first factory with priority 5 wins.
                        if (maxPriority < priority) {
                            maxByOrNull = candidate;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) maxByOrNull;
            if (factory != null) {
                dispatcher = MainDispatchers.tryCreateDispatcher(factory, factories);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            dispatcher = MainDispatchers.createMissingDispatcher$default(null, null, 3, null);
        } catch (Throwable throwable) {
            // A failure during loading or creation is caught and handed to the missing dispatcher,
            // so it does not escape from class initialization.
            dispatcher = MainDispatchers.createMissingDispatcher$default(throwable, null, 2, null);
        }
        return dispatcher;
    }
}
